// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: flying mobs.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World world) {
        super(world);
    }
}
