// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the vanilla blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
    public static final Block field_150357_h = new Block(Material.field_151576_e).func_149663_c("bedrock");
    public static final Block field_150343_Z = new Block(Material.field_151576_e).func_149663_c("obsidian");
    /**
     * The game's dragon egg has its own material, not rock.
     */
    public static final Block field_150380_bt = new Block(Material.field_151576_e).func_149663_c("dragonEgg");
    public static final Block field_150484_ah = new Block(Material.field_151576_e).func_149663_c("blockDiamond");
}
