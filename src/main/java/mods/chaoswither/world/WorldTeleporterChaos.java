package mods.chaoswither.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Every override is empty or returns false, so none of the base Teleporter behaviour for these
 * four methods runs.
 */
public class WorldTeleporterChaos extends Teleporter {

    public WorldTeleporterChaos(WorldServer worldServer)
    {
        super(worldServer);
    }


    @Override
    public void func_77185_a(Entity p_77185_1_, double p_77185_2_, double p_77185_4_, double p_77185_6_, float p_77185_8_) {

    }

    @Override
    public boolean func_77184_b(Entity p_77184_1_, double p_77184_2_, double p_77184_4_, double p_77184_6_, float p_77184_8_) {
        // Always false.
        return false;
    }

    @Override
    public boolean func_85188_a(Entity p_85188_1_) {
        // Always false.
        return false;
    }

    @Override
    public void func_85189_a(long p_85189_1_) {
    }
}
