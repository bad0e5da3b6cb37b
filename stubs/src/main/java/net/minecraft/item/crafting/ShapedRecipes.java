// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a shaped recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack field_77575_e;

    public ShapedRecipes(int width, int height, ItemStack[] ingredients, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = ingredients;
        this.field_77575_e = output;
    }

    public boolean func_77569_a(InventoryCrafting grid, World world) {
        // Offsets come from the grid's own width and height, where the real class assumes a 3 by 3
        // grid.
        for (int x = 0; x <= grid.getWidth() - field_77576_b; x++) {
            for (int y = 0; y <= grid.getHeight() - field_77577_c; y++) {
                if (matchesAt(grid, x, y, false) || matchesAt(grid, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int left, int top, boolean mirrored) {
        for (int x = 0; x < grid.getWidth(); x++) {
            for (int y = 0; y < grid.getHeight(); y++) {
                int px = x - left;
                int py = y - top;
                ItemStack wanted = null;
                if (px >= 0 && py >= 0 && px < field_77576_b && py < field_77577_c) {
                    wanted = field_77574_d[(mirrored ? field_77576_b - 1 - px : px) + py * field_77576_b];
                }
                ItemStack found = grid.func_70463_b(x, y);
                if (wanted == null ? found != null : !CraftingManager.ingredientMatches(wanted, found)) {
                    return false;
                }
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting grid) {
        return field_77575_e.func_77946_l();
    }

    public int func_77570_a() {
        return field_77576_b * field_77577_c;
    }

    public ItemStack func_77571_b() {
        return field_77575_e;
    }
}
