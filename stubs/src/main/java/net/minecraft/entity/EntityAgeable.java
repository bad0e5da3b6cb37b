// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: mobs with an age.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    public EntityAgeable(World world) {
        super(world);
    }
}
