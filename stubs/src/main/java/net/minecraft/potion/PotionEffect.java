// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: one potion effect on an entity.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final int id;
    private int duration;
    private int amplifier;
    private boolean ambient;

    public PotionEffect(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
    }

    public int func_76456_a() {
        return id;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /**
     * Keeps the higher amplifier and, separately, the longer duration; the real combine adopts a
     * stronger effect's duration whole and skips longer but weaker ones.
     */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
        }
        if (other.duration > duration) {
            duration = other.duration;
        }
    }

    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            Potion potion = id >= 0 && id < Potion.field_76425_a.length ? Potion.field_76425_a[id] : null;
            if (potion != null && potion.func_76397_a(duration, amplifier)) {
                potion.func_76394_a(entity, amplifier);
            }
            --duration;
        }
        return duration > 0;
    }
}
