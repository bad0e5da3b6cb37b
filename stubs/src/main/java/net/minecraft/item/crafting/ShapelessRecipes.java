// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a shapeless recipe.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack field_77580_a;
    public final List<ItemStack> field_77579_b;

    public ShapelessRecipes(ItemStack output, List<ItemStack> ingredients) {
        this.field_77580_a = output;
        this.field_77579_b = ingredients;
    }

    public boolean func_77569_a(InventoryCrafting grid, World world) {
        List<ItemStack> left = new ArrayList<ItemStack>(field_77579_b);
        for (int i = 0; i < grid.func_70302_i_(); i++) {
            ItemStack found = grid.func_70301_a(i);
            if (found == null) {
                continue;
            }
            boolean used = false;
            for (int j = 0; j < left.size(); j++) {
                if (CraftingManager.ingredientMatches(left.get(j), found)) {
                    left.remove(j);
                    used = true;
                    break;
                }
            }
            if (!used) {
                return false;
            }
        }
        return left.isEmpty();
    }

    public ItemStack func_77572_b(InventoryCrafting grid) {
        return field_77580_a.func_77946_l();
    }

    public int func_77570_a() {
        return field_77579_b.size();
    }

    public ItemStack func_77571_b() {
        return field_77580_a;
    }
}
