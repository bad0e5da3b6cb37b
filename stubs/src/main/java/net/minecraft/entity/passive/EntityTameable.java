// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: tameable animals.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) {
        super(world);
    }
}
