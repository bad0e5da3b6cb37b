// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: weather entities.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityWeatherEffect extends Entity {
    public EntityWeatherEffect(World world) {
        super(world);
    }
}
