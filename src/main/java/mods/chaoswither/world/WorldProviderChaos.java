/*
 * Chaos dimension provider that builds its chunk manager from the world and supplies a
 * ChunkProviderChaos seeded with the world seed. It names the dimension "chaosworld" and, on the
 * client, colours the sky from the static R1 flag. Time is read and written straight through the
 * world's info object.
 */
package mods.chaoswither.world;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderChaos extends WorldProvider {

    /**
     * Static, so every instance and any other caller share these values.
     */
    public static int RandomColor = 0;
    public static int R1 = 0;
    public static int RB = 0;
    public static int RBC = 0;

    @Override
    public void func_76572_b()
    {
        this.field_76578_c = new WorldChunkManager(this.field_76579_a);
        this.field_76574_g = 255;
        this.field_76576_e = false;
    }

    @Override
    public boolean func_76561_g() {
        return true;
    }

    @Override
    public boolean func_76567_e() {
        return false;
    }

    public void setWorldTime(long time) {
        this.field_76579_a.func_72912_H().func_76068_b(time);
    }

    public long getWorldTime() {
        return this.field_76579_a.func_72912_H().func_76073_f();
    }

    @SideOnly(Side.CLIENT)

    @Override
    public Vec3 getSkyColor(Entity cameraEntity, float partialTicks) {
        double red = 0;
        double green = 0;
        double blue = 0;

        // Red is 255 only while R1 is 0, and green and blue are fixed. The sky vector is therefore
        // either (255, 0, 100) or (0, 0, 100).
        if (R1 == 0) {
            red = 255D;
        }
        blue = 100D;
        green = 0D;
        return Vec3.func_72443_a(red,green,blue);
    }


    public IChunkProvider func_76555_c(){
        return new ChunkProviderChaos(this.field_76579_a,this.field_76579_a.func_72905_C());
    }


    public boolean func_76569_d() {
        return true;
    }


    public String func_80007_l() {
        return "chaosworld";
    }

}
