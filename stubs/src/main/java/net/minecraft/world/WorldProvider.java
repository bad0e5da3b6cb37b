// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a dimension's provider.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;

/**
 * func_76555_c here gives all-air chunks and getSkyColor a fixed colour, where the real provider
 * generates terrain and takes the sky colour from the world.
 */
public class WorldProvider {
    public World field_76579_a;
    public WorldChunkManager field_76578_c;
    public boolean field_76576_e;
    public int field_76574_g;

    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        func_76572_b();
    }

    protected void func_76572_b() {
        this.field_76578_c = new WorldChunkManager(field_76579_a);
    }

    public IChunkProvider func_76555_c() {
        return new ChunkProviderServer(field_76579_a);
    }

    public String func_80007_l() {
        return "DIM" + field_76574_g;
    }

    public boolean func_76569_d() {
        return true;
    }

    public boolean func_76567_e() {
        return true;
    }

    public boolean func_76561_g() {
        return false;
    }

    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
        return Vec3.func_72443_a(0.5D, 0.7D, 1.0D);
    }

    public void setWorldTime(long time) {
        field_76579_a.func_72912_H().func_76068_b(time);
    }

    public long getWorldTime() {
        return field_76579_a.func_72912_H().func_76073_f();
    }
}
