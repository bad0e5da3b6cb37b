// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: item stacks (size, damage, NBT, tooltip).
package net.minecraft.item;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    private static final DecimalFormat DAMAGE_FORMAT = new DecimalFormat("#.##");

    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    int field_77991_e;
    private Item field_151002_e;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.field_151002_e = item;
        this.field_77994_a = size;
        this.field_77991_e = damage < 0 ? 0 : damage;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public int func_77976_d() {
        return field_151002_e.func_77645_m() ? 1 : field_151002_e.func_77639_j();
    }

    public int func_77960_j() {
        return field_151002_e.getDamage(this);
    }

    public void func_77964_b(int damage) {
        field_151002_e.setDamage(this, damage);
    }

    public int func_77958_k() {
        return field_151002_e.func_77612_l();
    }

    public boolean func_77645_m() {
        return field_151002_e.func_77645_m();
    }

    /**
     * Every point of wear is applied here; the real method first lets an Unbreaking enchantment
     * cancel each point by chance.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (!func_77645_m()) {
            return;
        }
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        func_77964_b(func_77960_j() + amount);
        if (func_77960_j() > func_77958_k()) {
            field_77994_a = Math.max(field_77994_a - 1, 0);
            func_77964_b(0);
        }
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        }
        return copy;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && other.field_151002_e == field_151002_e && other.func_77960_j() == func_77960_j();
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public ItemStack func_151001_c(String name) {
        if (field_77990_d == null) {
            field_77990_d = new NBTTagCompound();
        }
        if (!field_77990_d.func_150297_b("display", 10)) {
            field_77990_d.func_74782_a("display", new NBTTagCompound());
        }
        field_77990_d.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    public String func_82833_r() {
        if (field_77990_d != null && field_77990_d.func_150297_b("display", 10)) {
            NBTTagCompound display = field_77990_d.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) {
                return display.func_74779_i("Name");
            }
        }
        return field_151002_e.func_77653_i(this);
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (field_77990_d == null) {
            field_77990_d = new NBTTagCompound();
        }
        if (!field_77990_d.func_150297_b("ench", 9)) {
            field_77990_d.func_74782_a("ench", new NBTTagList());
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) enchantment.field_77352_x);
        entry.func_74777_a("lvl", (short) level);
        field_77990_d.func_150295_c("ench", 10).func_74742_a(entry);
    }

    public boolean func_77948_v() {
        return field_77990_d != null && field_77990_d.func_150297_b("ench", 9);
    }

    // useItemRightClick
    public ItemStack func_77957_a(World world, EntityPlayer player) {
        return field_151002_e.func_77659_a(this, world, player);
    }

    // getTooltip
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        // The real tooltip also lists enchantments, lore and the item id in advanced mode, and
        // takes attack damage from any item's attribute modifiers, not only from ItemSword.
        List<String> list = new ArrayList<String>();
        list.add(func_82833_r());
        field_151002_e.func_77624_a(this, player, list, advanced);
        if (field_151002_e instanceof ItemSword) {
            double damage = ((ItemSword) field_151002_e).func_150931_i();
            list.add("+" + DAMAGE_FORMAT.format(damage) + " "
                    + StatCollector.func_74838_a("attribute.name.generic.attackDamage"));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, list, advanced));
        return list;
    }

    public String toString() {
        return field_77994_a + "x" + field_151002_e.func_77658_a() + "@" + field_77991_e;
    }
}
