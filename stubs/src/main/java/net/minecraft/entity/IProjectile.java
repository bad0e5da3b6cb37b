// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: something that can be thrown.
package net.minecraft.entity;

public interface IProjectile {
    void func_70186_c(double x, double y, double z, float speed, float inaccuracy);
}
