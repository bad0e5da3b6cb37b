// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: creatures.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }
}
