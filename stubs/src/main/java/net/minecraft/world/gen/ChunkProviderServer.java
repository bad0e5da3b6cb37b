// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: empty (all air) chunks, made once per position.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderServer implements IChunkProvider {
    private final World world;
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    public ChunkProviderServer(World world) {
        this.world = world;
    }

    /**
     * Always true here; Minecraft reports only loaded chunks.
     */
    public boolean func_73149_a(int x, int z) {
        return true;
    }

    public Chunk func_73154_d(int x, int z) {
        return func_73158_c(x, z);
    }

    public Chunk func_73158_c(int x, int z) {
        Long key = Long.valueOf((long) x << 32 | (z & 0xFFFFFFFFL));
        Chunk chunk = chunks.get(key);
        if (chunk == null) {
            chunk = new Chunk(world, x, z);
            chunks.put(key, chunk);
        }
        return chunk;
    }
}
