/*
 * Builds the chaos dimension as chunks of air with one stone layer at height 63. Each chunk is
 * cached by its coordinates, so it is built once and later requests get the same object back.
 */
package mods.chaoswither.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * The chaos world's terrain: one flat layer of stone to stand on at height 63.
 */
public class ChunkProviderChaos implements IChunkProvider {

    /**
     * Height of the stone floor; every other height in a chunk stays empty.
     */
    private static final int GROUND = 63;

    private final World world;
    /**
     * Grows with every new chunk requested, and nothing here ever removes an entry.
     */
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

    public ChunkProviderChaos(World world, long seed) {
        this.world = world;
    }

    /**
     * Reports every chunk as present, since any chunk can be built on demand.
     */
    public boolean func_73149_a(int x, int z) {
        return true;
    }

    public Chunk func_73154_d(int x, int z) {
        // x fills the high 32 bits and z the low 32, with z masked so a negative value does not
        // sign-extend over x. For example, (1, -1) gives 0x00000001FFFFFFFF.
        long key = ((long) x << 32) ^ (z & 0xffffffffL);
        Chunk chunk = this.chunks.get(key);
        if (chunk == null) {
            chunk = new Chunk(this.world, x, z);
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 16; j++) {
                    chunk.func_150807_a(i, GROUND, j, Blocks.field_150348_b, 0);
                }
            }
            this.chunks.put(key, chunk);
        }
        return chunk;
    }

    /**
     * Loading a chunk and providing it are the same operation here.
     */
    public Chunk func_73158_c(int x, int z) {
        return this.func_73154_d(x, z);
    }
}
