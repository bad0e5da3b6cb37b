// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: blocks (names, material, drops).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    protected float field_149782_v;
    protected float field_149781_w;
    protected String field_149768_d;
    private String field_149770_b;
    private CreativeTabs field_149772_a;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        this.field_149764_J = material;
    }

    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public Block func_149658_d(String texture) {
        field_149768_d = texture;
        return this;
    }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance;
        return this;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    // harvestBlock: drops this block's item at the position.
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        if (world == null || world.field_72995_K || this == Blocks.field_150350_a) {
            return;
        }
        // Only one item of damage 0 drops, at the block's center; the game's method also adds a
        // mining stat and exhaustion, and drops the block's drops with fortune or silk touch.
        ItemStack stack = new ItemStack(Item.func_150898_a(this), 1, 0);
        world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
    }

    public void func_149664_b(World world, int x, int y, int z, int meta) {
    }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return world.func_147468_f(x, y, z);
    }

    public void setHarvestLevel(String tool, int level) {
        harvestTool = tool;
        harvestLevel = level;
    }

}
