// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a crafting grid.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory {
    private final ItemStack[] stacks;
    private final int width;
    private final int height;

    public InventoryCrafting(int width, int height) {
        this.width = width;
        this.height = height;
        this.stacks = new ItemStack[width * height];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ItemStack func_70301_a(int slot) {
        return slot >= 0 && slot < stacks.length ? stacks[slot] : null;
    }

    public ItemStack func_70463_b(int column, int row) {
        if (column < 0 || column >= width || row < 0 || row >= height) {
            return null;
        }
        return stacks[column + row * width];
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        // Setting a slot tells no container here, unlike the game's grid, which calls
        // onCraftMatrixChanged.
        stacks[slot] = stack;
    }
}
