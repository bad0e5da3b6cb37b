// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: players (inventory, item use, attack, chat).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
    // Made in func_70088_a (no initialisers): Entity's constructor calls it before these fields
    // would be set, and the coremod's hooks read the inventory while EntityLivingBase is built.
    public InventoryPlayer field_71071_by;
    public PlayerCapabilities field_71075_bZ;
    protected FoodStats field_71100_bB;
    public Map<StatBase, Integer> stats;
    public List<String> chatLog;

    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;

    private ItemStack field_71074_e;
    private int field_71072_f;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        field_71071_by = new InventoryPlayer(this);
        field_71075_bZ = new PlayerCapabilities();
        field_71100_bB = new FoodStats();
        stats = new HashMap<StatBase, Integer>();
        chatLog = new ArrayList<String>();
    }

    public String func_70005_c_() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public float func_70047_e() {
        return 1.62F;
    }

    public FoodStats func_71024_bL() {
        return field_71100_bB;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by == null ? null : field_71071_by.func_70448_g();
    }

    public ItemStack func_70694_bm() {
        return func_71045_bC();
    }

    public ItemStack func_82169_q(int slot) {
        return field_71071_by.func_70440_f(slot);
    }

    public void func_71064_a(StatBase stat, int amount) {
        if (stat != null) {
            Integer old = stats.get(stat);
            stats.put(stat, (old == null ? 0 : old) + amount);
        }
    }

    public void func_145747_a(IChatComponent message) {
        String text = message.func_150260_c();
        System.out.println("[chat] " + text);
        chatLog.add(text);
    }

    public void func_146105_b(IChatComponent message) {
        func_145747_a(message);
    }

    /**
     * Does nothing here; the real method returns the open container to the player's inventory.
     */
    public void func_71053_j() {
    }

    public void func_70071_h_() {
        if (field_71074_e != null) {
            if (field_71074_e != func_71045_bC()) {
                func_71041_bz();
            } else if (--field_71072_f <= 0) {
                func_71041_bz();
            }
        }
        super.func_70071_h_();
    }

    // onLivingUpdate: after the living update, the inventory ticks its items.
    public void func_70636_d() {
        super.func_70636_d();
        ItemStack[] main = field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++) {
            if (main[i] != null) {
                main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
            }
        }
        ItemStack[] armour = field_71071_by.field_70460_b;
        for (int i = 0; i < armour.length; i++) {
            if (armour[i] != null) {
                armour[i].func_77973_b().onArmorTick(field_70170_p, this, armour[i]);
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // The creative flag is read where the real player reads disable-damage, and mob damage is
        // not scaled by difficulty.
        if (field_71075_bZ.field_75098_d && !source.func_76357_e()) {
            // The attack event is still posted first, as for every living target.
            ForgeHooks.onLivingAttack(this, source, amount);
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    // A player's death asks Forge first, as EntityPlayer's own does, then the living death follows.
    public void func_70645_a(DamageSource source) {
        if (ForgeHooks.onLivingDeath(this, source)) return;
        super.func_70645_a(source);
    }

    // dropFewItems: a dying player drops the whole inventory.
    protected void func_70628_a(boolean recentlyHit, int looting) {
        // No keepInventory check; the real player keeps its items when that game rule is on.
        field_71071_by.func_70436_m();
    }

    // Drops a stack from the player's eyes.
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        // dropAround and traceItem are ignored and the item gets no motion or pickup delay, unlike
        // the real throw.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        joinEntityItemWithWorld(item);
        return item;
    }

    public void joinEntityItemWithWorld(EntityItem item) {
        if (captureDrops) {
            capturedDrops.add(item);
        } else if (field_70170_p != null) {
            field_70170_p.func_72838_d(item);
        }
    }

    // setItemInUse
    public void func_71008_a(ItemStack stack, int duration) {
        if (stack == field_71074_e) {
            return;
        }
        PlayerUseItemEvent.Start event = new PlayerUseItemEvent.Start(this, stack, duration);
        if (MinecraftForge.EVENT_BUS.post(event) || event.duration <= 0) {
            return;
        }
        field_71074_e = stack;
        field_71072_f = event.duration;
    }

    // stopUsingItem
    public void func_71034_by() {
        if (field_71074_e != null) {
            ItemStack stack = field_71074_e;
            int left = field_71072_f;
            if (!MinecraftForge.EVENT_BUS.post(new PlayerUseItemEvent.Stop(this, stack, left))) {
                stack.func_77973_b().func_77615_a(stack, field_70170_p, this, left);
            }
        }
        func_71041_bz();
    }

    public void func_71041_bz() {
        field_71074_e = null;
        field_71072_f = 0;
    }

    public boolean func_71039_bw() {
        return field_71074_e != null;
    }

    // attackTargetEntityWithCurrentItem
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        ItemStack stack = func_71045_bC();
        if (stack != null && stack.func_77973_b().onLeftClickEntity(stack, this, target)) {
            return;
        }
        // No critical hits, enchantment bonus or knockback here, all of which the real player
        // applies.
        float damage = 1.0F;
        if (stack != null && stack.func_77973_b() instanceof ItemSword) {
            damage += ((ItemSword) stack.func_77973_b()).func_150931_i();
        }
        target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (stack != null && target instanceof EntityLivingBase) {
            stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
            if (stack.field_77994_a <= 0) {
                func_71028_bD();
            }
        }
    }

    // interactWith
    public boolean func_70998_m(Entity target) {
        // The real player first posts an entity-interact event and lets the target handle the
        // click; here only the held item is asked.
        ItemStack stack = func_71045_bC();
        if (stack != null && target instanceof EntityLivingBase
                && stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) target)) {
            if (stack.field_77994_a <= 0 && !field_71075_bZ.field_75098_d) {
                func_71028_bD();
            }
            return true;
        }
        return false;
    }

    // destroyCurrentEquippedItem (the coremod gives this body to EventUtil).
    public void func_71028_bD() {
        ItemStack original = func_71045_bC();
        field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
        MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this, original));
    }
}
