// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: where a world gets its chunks.
package net.minecraft.world.chunk;

public interface IChunkProvider {
    boolean func_73149_a(int x, int z);

    Chunk func_73154_d(int x, int z);

    Chunk func_73158_c(int x, int z);
}
