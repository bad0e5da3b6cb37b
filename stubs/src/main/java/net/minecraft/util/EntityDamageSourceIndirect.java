// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: damage through a projectile.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirect) {
        super(damageType, direct);
        this.indirectEntity = indirect;
    }

    public Entity func_76364_f() {
        return field_76386_o;
    }

    /**
     * Without a shooter, vanilla names the projectile; this message drops it.
     */
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
