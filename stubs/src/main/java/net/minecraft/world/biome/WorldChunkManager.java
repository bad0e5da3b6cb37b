// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a chunk manager with no biomes.
package net.minecraft.world.biome;

import net.minecraft.world.World;

public class WorldChunkManager {
    /**
     * Empty here; Minecraft builds biome layers from the world's seed and terrain type.
     */
    public WorldChunkManager(World world) {
    }
}
