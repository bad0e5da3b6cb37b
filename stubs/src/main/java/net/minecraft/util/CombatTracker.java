// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: remembers the last hit for the death message.
package net.minecraft.util;

import net.minecraft.entity.EntityLivingBase;

public class CombatTracker {
    private final EntityLivingBase fighter;
    private DamageSource lastSource;

    public CombatTracker(EntityLivingBase fighter) {
        this.fighter = fighter;
    }

    /**
     * Keeps only the last source; vanilla keeps every hit.
     */
    public void func_94547_a(DamageSource source, float health, float amount) {
        this.lastSource = source;
    }

    public IChatComponent func_151521_b() {
        if (lastSource == null) {
            return new ChatComponentTranslation("death.attack.generic", new Object[] {fighter.func_145748_c_()});
        }
        return lastSource.func_151519_b(fighter);
    }
}
