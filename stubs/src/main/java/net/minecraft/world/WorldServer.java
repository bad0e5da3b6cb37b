// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a server world of one dimension.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

public class WorldServer extends World {
    /**
     * The server argument is ignored here, unlike Minecraft, which keeps it.
     */
    public WorldServer(MinecraftServer server, int dimension) {
        super(DimensionManager.createProviderFor(dimension), dimension, false);
    }
}
