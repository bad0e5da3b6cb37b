// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a 16x256x16 column of blocks and its entities.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * Blocks are kept in two flat arrays allocated on the first change, and entities in one list,
 * where the real chunk uses 16 vertical storage sections; setting a block here skips lighting,
 * height maps, tile entities and block callbacks.
 */
public class Chunk {
    public final World field_76637_e;
    public final int field_76635_g;
    public final int field_76647_h;
    public final List<Entity> entities = new ArrayList<Entity>();
    private Block[] blocks;
    private byte[] metas;

    public Chunk(World world, int x, int z) {
        this.field_76637_e = world;
        this.field_76635_g = x;
        this.field_76647_h = z;
    }

    private static int index(int lx, int y, int lz) {
        return y << 8 | (lz & 15) << 4 | (lx & 15);
    }

    public Block func_150810_a(int lx, int y, int lz) {
        Block b = (blocks == null || y < 0 || y >= 256) ? null : blocks[index(lx, y, lz)];
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_76628_c(int lx, int y, int lz) {
        return (metas == null || y < 0 || y >= 256) ? 0 : metas[index(lx, y, lz)];
    }

    public boolean func_150807_a(int lx, int y, int lz, Block block, int meta) {
        if (y < 0 || y >= 256) {
            return false;
        }
        if (block == null) {
            block = Blocks.field_150350_a;
        }
        if (func_150810_a(lx, y, lz) == block && func_76628_c(lx, y, lz) == meta) {
            return false;
        }
        if (blocks == null) {
            blocks = new Block[16 * 256 * 16];
            metas = new byte[16 * 256 * 16];
        }
        int i = index(lx, y, lz);
        blocks[i] = block == Blocks.field_150350_a ? null : block;
        metas[i] = (byte) (meta & 15);
        return true;
    }

    public void func_76612_a(Entity entity) {
        int cy = (int) Math.floor(entity.field_70163_u / 16.0D);
        entity.field_70175_ag = true;
        entity.field_70176_ah = field_76635_g;
        entity.field_70162_ai = cy < 0 ? 0 : (cy > 15 ? 15 : cy);
        entity.field_70164_aj = field_76647_h;
        entities.add(entity);
    }

    public void func_76622_b(Entity entity) {
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i) == entity) {
                entities.remove(i);
                return;
            }
        }
    }
}
