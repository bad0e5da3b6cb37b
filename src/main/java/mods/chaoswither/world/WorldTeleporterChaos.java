/*
 * Teleporter whose overrides all do nothing: placement and the timed hook are empty, and both
 * boolean checks always return false.
 */
package mods.chaoswither.world;

import net.minecraft.entity.Entity;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class WorldTeleporterChaos extends Teleporter {

    public WorldTeleporterChaos(WorldServer worldServer)
    {
        super(worldServer);
    }


    @Override
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {

    }

    @Override
    public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw) {
        return false;
    }

    @Override
    public boolean func_85188_a(Entity entity) {
        return false;
    }

    @Override
    public void func_85189_a(long worldTime) {
    }
}
