// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: damage caused by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class EntityDamageSource extends DamageSource {
    protected Entity field_76386_o;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.field_76386_o = source;
    }

    public Entity func_76346_g() {
        return field_76386_o;
    }

    /**
     * No held-item .item message here, unlike vanilla.
     */
    public IChatComponent func_151519_b(EntityLivingBase victim) {
        Entity killer = func_76346_g();
        if (killer == null) {
            return super.func_151519_b(victim);
        }
        return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {victim.func_145748_c_(), killer.func_145748_c_()});
    }
}
