// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(World world, String name) {
        super(world, name);
    }

    public void func_71150_b(float health) {
        func_70606_j(health);
    }

    public void func_71053_j() {
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
