// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the recipe list.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager field_77598_a = new CraftingManager();

    /**
     * The list starts empty; none of the game's own recipes are registered or sorted, unlike the
     * real manager.
     */
    private final List<IRecipe> field_77597_b = new ArrayList<IRecipe>();

    public static CraftingManager func_77592_b() {
        return field_77598_a;
    }

    // addRecipe: pattern rows (strings or a String[]), then pairs of Character and Item/Block/ItemStack.
    public ShapedRecipes func_92103_a(ItemStack output, Object... args) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        if (args.length > 0 && args[0] instanceof String[]) {
            for (String row : (String[]) args[0]) {
                rows.add(row);
            }
            i = 1;
        } else {
            while (i < args.length && args[i] instanceof String) {
                rows.add((String) args[i++]);
            }
        }
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i + 1 < args.length; i += 2) {
            // An ingredient of any other type throws here, where the real addRecipe skips it.
            keys.put((Character) args[i], ingredient(args[i + 1], 32767));
        }
        int width = 0;
        for (String row : rows) {
            width = Math.max(width, row.length());
        }
        int height = rows.size();
        ItemStack[] cells = new ItemStack[width * height];
        for (int y = 0; y < height; y++) {
            String row = rows.get(y);
            for (int x = 0; x < row.length(); x++) {
                ItemStack key = keys.get(row.charAt(x));
                cells[x + y * width] = key == null ? null : key.func_77946_l();
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, height, cells, output);
        field_77597_b.add(recipe);
        return recipe;
    }

    // addShapelessRecipe: each argument is one ingredient.
    public void func_77596_b(ItemStack output, Object... args) {
        List<ItemStack> ingredients = new ArrayList<ItemStack>();
        for (Object arg : args) {
            ingredients.add(ingredient(arg, 0));
        }
        field_77597_b.add(new ShapelessRecipes(output, ingredients));
    }

    // findMatchingRecipe
    public ItemStack func_82787_a(InventoryCrafting grid, World world) {
        // The real method first checks for two damaged tools of the same kind to combine before
        // the recipe list; there is no such case here.
        for (IRecipe recipe : field_77597_b) {
            if (recipe.func_77569_a(grid, world)) {
                return recipe.func_77572_b(grid);
            }
        }
        return null;
    }

    // An item stands for damage 0; a block for any damage in a shaped recipe, damage 0 in a shapeless one.
    private static ItemStack ingredient(Object o, int blockDamage) {
        if (o instanceof ItemStack) {
            return ((ItemStack) o).func_77946_l();
        }
        if (o instanceof Item) {
            return new ItemStack((Item) o, 1, 0);
        }
        if (o instanceof Block) {
            return new ItemStack((Block) o, 1, blockDamage);
        }
        throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
    }

    static boolean ingredientMatches(ItemStack wanted, ItemStack found) {
        if (found == null || wanted.func_77973_b() != found.func_77973_b()) {
            return false;
        }
        int damage = wanted.func_77960_j();
        return damage == 32767 || damage == found.func_77960_j();
    }
}
