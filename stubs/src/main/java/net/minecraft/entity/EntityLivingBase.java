// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: living entities.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class EntityLivingBase extends Entity {
    private final BaseAttributeMap attributeMap = new BaseAttributeMap();
    private final HashMap<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    private final CombatTracker combatTracker = new CombatTracker(this);
    private EntityLivingBase entityLivingToAttack;
    private EntityLivingBase lastAttacker;
    protected EntityPlayer attackingPlayer;
    private float landMovementFactor;

    public boolean field_82175_bq;
    public int field_110158_av;
    public float field_70732_aI;
    public float field_70733_aJ;
    public float field_70735_aL;
    public float field_70758_at;
    public float field_70759_as;
    public float field_70760_ar;
    public float field_70761_aq;
    public int field_70724_aR;
    public int field_70725_aQ;
    public int field_70737_aN;
    public int field_70738_aO;
    public int field_70771_an = 20;
    protected int field_70718_bc;
    protected boolean field_70729_aU;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
    }

    protected void func_110147_ax() {
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
        attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return attributeMap.func_111151_a(attribute);
    }

    public float func_110143_aJ() {
        return field_70180_af.func_111145_d(6);
    }

    public void func_70606_j(float health) {
        float max = func_110138_aP();
        field_70180_af.func_75692_b(6, Float.valueOf(health < 0.0F ? 0.0F : (health > max ? max : health)));
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {
        float health = func_110143_aJ();
        if (health > 0.0F) {
            func_70606_j(health + amount);
        }
    }

    public boolean func_70089_S() {
        return !this.field_70128_L && func_110143_aJ() > 0.0F;
    }

    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    public CombatTracker func_110142_aN() {
        return combatTracker;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_70662_br() {
        return func_70668_bt() == EnumCreatureAttribute.UNDEAD;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public Vec3 func_70676_i(float partialTicks) {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        double horizontal = Math.cos(pitch);
        // partialTicks is ignored; the real method blends previous and current rotation when it is
        // not 1.
        return Vec3.func_72443_a(-Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    public ItemStack func_70694_bm() {
        return null;
    }

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    protected boolean func_70650_aV() {
        return false;
    }

    public boolean func_94059_bO() {
        return false;
    }

    public void func_70659_e(float speed) {
        this.landMovementFactor = speed;
    }

    public void func_70604_c(EntityLivingBase target) {
        this.entityLivingToAttack = target;
        ForgeHooks.onLivingSetAttackTarget(this, target);
    }

    public void func_130011_c(Entity attacker) {
        this.lastAttacker = attacker instanceof EntityLivingBase ? (EntityLivingBase) attacker : null;
    }

    public Collection func_70651_bq() {
        return activePotionsMap.values();
    }

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    public void func_70690_d(PotionEffect effect) {
        // Any effect is accepted here; the real method first checks applicability, so undead
        // refuse poison and regeneration.
        PotionEffect existing = activePotionsMap.get(effect.func_76456_a());
        if (existing != null) {
            existing.func_76452_a(effect);
        } else {
            activePotionsMap.put(effect.func_76456_a(), effect);
        }
    }

    public void func_82170_o(int id) {
        activePotionsMap.remove(id);
    }

    public void func_70674_bp() {
        activePotionsMap.clear();
    }

    protected void func_70679_bo() {
        for (Integer id : new ArrayList<Integer>(activePotionsMap.keySet())) {
            PotionEffect effect = activePotionsMap.get(id);
            if (effect != null && !effect.func_76455_a(this) && activePotionsMap.get(id) == effect) {
                activePotionsMap.remove(id);
            }
        }
    }

    public void func_70071_h_() {
        if (ForgeHooks.onLivingUpdate(this)) {
            return;
        }
        func_70030_z();
        this.field_70732_aI = field_70733_aJ;
        this.field_70760_ar = field_70761_aq;
        this.field_70758_at = field_70759_as;
        if (field_70737_aN > 0) {
            --field_70737_aN;
        }
        if (field_70724_aR > 0) {
            --field_70724_aR;
        }
        if (field_70718_bc > 0) {
            --field_70718_bc;
        } else {
            attackingPlayer = null;
        }
        func_70679_bo();
        if (func_110143_aJ() <= 0.0F) {
            func_70609_aI();
        }
        func_70636_d();
    }

    public void func_70636_d() {
        if (field_82175_bq) {
            ++field_110158_av;
            if (field_110158_av >= 6) {
                field_110158_av = 0;
                field_82175_bq = false;
            }
        } else {
            field_110158_av = 0;
        }
        field_70733_aJ = field_110158_av / 6.0F;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    protected void func_70609_aI() {
        ++field_70725_aQ;
        if (field_70725_aQ >= 20) {
            // The body is removed after 20 ticks with no experience orbs or death particles, which
            // the real method spawns at that point.
            func_70106_y();
        }
    }

    public void func_71038_i() {
        ItemStack stack = func_70694_bm();
        if (stack != null && stack.func_77973_b() != null && stack.func_77973_b().onEntitySwing(this, stack)) {
            return;
        }
        // No swing animation is sent to watching players here, as the real method does on a
        // server.
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
            field_110158_av = -1;
            field_82175_bq = true;
        }
    }

    public void func_70103_a(byte state) {
        if (state == 2) {
            field_70737_aN = field_70738_aO = 10;
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (ForgeHooks.onLivingAttack(this, source, amount)) {
            return false;
        }
        if (field_70170_p != null && field_70170_p.field_72995_K) {
            return false;
        }
        if (func_110143_aJ() <= 0.0F) {
            return false;
        }
        amount = ForgeHooks.onLivingHurt(this, source, amount);
        if (amount <= 0.0F) {
            return false;
        }
        // Each hit lands in full here: the real method lets only damage above the last hit through
        // during the 20-tick hurt-resistance window, reduces it by armour and potions, and applies
        // knockback.
        float health = func_110143_aJ();
        combatTracker.func_94547_a(source, health, amount);
        field_70735_aL = health;
        func_70606_j(health - amount);
        field_70737_aN = field_70738_aO = 10;
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            func_70604_c((EntityLivingBase) attacker);
        }
        if (attacker instanceof EntityPlayer) {
            field_70718_bc = 100;
            attackingPlayer = (EntityPlayer) attacker;
        }
        if (func_110143_aJ() <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource source) {
        if (ForgeHooks.onLivingDeath(this, source)) return;
        Entity killer = source.func_76346_g();
        if (killer != null) {
            killer.func_70074_a(this);
        }
        field_70729_aU = true;
        if (field_70170_p != null && !field_70170_p.field_72995_K) {
            captureDrops = true;
            capturedDrops.clear();
            // Looting is always 0 and the captured drops spawn without Forge's living-drops event,
            // which the real method posts so handlers can change or cancel them.
            func_70628_a(field_70718_bc > 0, 0);
            captureDrops = false;
            for (EntityItem drop : capturedDrops) {
                field_70170_p.func_72838_d(drop);
            }
        }
        if (field_70170_p != null) {
            field_70170_p.func_72960_a(this, (byte) 3);
        }
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
    }
}
