// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: picks entities.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
    boolean func_82704_a(Entity entity);
}
