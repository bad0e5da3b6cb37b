// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
