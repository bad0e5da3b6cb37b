// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: potion types.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];

    /**
     * Only some of the game's potions are defined, and every liquid colour is 0 rather than the
     * potion's real colour.
     */
    public static final Potion field_76424_c = new Potion(1, false, 0).func_76390_b("potion.moveSpeed");
    public static final Potion field_76421_d = new Potion(2, true, 0).func_76390_b("potion.moveSlowdown");
    public static final Potion field_76422_e = new Potion(3, false, 0).func_76390_b("potion.digSpeed");
    public static final Potion field_76420_g = new Potion(5, false, 0).func_76390_b("potion.damageBoost");
    public static final Potion field_76430_j = new Potion(8, false, 0).func_76390_b("potion.jump");
    public static final Potion field_76431_k = new Potion(9, true, 0).func_76390_b("potion.confusion");
    public static final Potion field_76428_l = new Potion(10, false, 0).func_76390_b("potion.regeneration");
    public static final Potion field_76426_n = new Potion(12, false, 0).func_76390_b("potion.fireResistance");
    public static final Potion field_76427_o = new Potion(13, false, 0).func_76390_b("potion.waterBreathing");
    public static final Potion field_76440_q = new Potion(15, true, 0).func_76390_b("potion.blindness");
    public static final Potion field_76439_r = new Potion(16, false, 0).func_76390_b("potion.nightVision");
    public static final Potion field_76438_s = new Potion(17, true, 0).func_76390_b("potion.hunger");
    public static final Potion field_76437_t = new Potion(18, true, 0).func_76390_b("potion.weakness");
    public static final Potion field_76436_u = new Potion(19, true, 0).func_76390_b("potion.poison");
    public static final Potion field_82731_v = new Potion(20, true, 0).func_76390_b("potion.wither");
    public static final Potion field_76434_w = new Potion(21, false, 0).func_76390_b("potion.healthBoost");

    public final int field_76415_H;
    private final boolean field_76418_K;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;

    protected Potion(int id, boolean isBad, int liquidColor) {
        this.field_76415_H = id;
        this.field_76418_K = isBad;
        this.liquidColor = liquidColor;
        field_76425_a[id] = this;
    }

    public int func_76396_c() {
        return field_76415_H;
    }

    public String func_76393_a() {
        return name;
    }

    public Potion func_76390_b(String name) {
        this.name = name;
        return this;
    }

    protected Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76397_a(int duration, int amplifier) {
        int interval;
        if (field_76415_H == field_76428_l.field_76415_H) {
            interval = 50 >> amplifier;
        } else if (field_76415_H == field_76436_u.field_76415_H) {
            interval = 25 >> amplifier;
        } else if (field_76415_H == field_82731_v.field_76415_H) {
            interval = 40 >> amplifier;
        } else {
            return field_76415_H == field_76438_s.field_76415_H;
        }
        return interval <= 0 || duration % interval == 0;
    }

    /**
     * Hunger is ready every tick but does nothing here; the real effect adds exhaustion of 0.025
     * per level to a player.
     */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (field_76415_H == field_76428_l.field_76415_H) {
            if (entity.func_110143_aJ() < entity.func_110138_aP()) {
                entity.func_70691_i(1.0F);
            }
        } else if (field_76415_H == field_76436_u.field_76415_H) {
            if (entity.func_110143_aJ() > 1.0F) {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        } else if (field_76415_H == field_82731_v.field_76415_H) {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
    }
}
