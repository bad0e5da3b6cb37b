// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: item/block names and recipes.
package cpw.mods.fml.common.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class GameRegistry {
    private static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();

    public static void registerItem(Item item, String name) {
        putItem(Loader.instance().activeModId() + ":" + name, item);
    }

    public static Block registerBlock(Block block, String name) {
        String key = Loader.instance().activeModId() + ":" + name;
        if (blocks.containsKey(key)) {
            throw new IllegalArgumentException("block name " + key + " is already registered");
        }
        blocks.put(key, block);
        Item item = Item.func_150898_a(block);
        if (item != null) {
            putItem(key, item);
        }
        return block;
    }

    private static void putItem(String key, Item item) {
        if (items.containsKey(key)) {
            throw new IllegalArgumentException("item name " + key + " is already registered");
        }
        items.put(key, item);
    }

    public static void addShapedRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77592_b().func_92103_a(output, params);
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77592_b().func_77596_b(output, params);
    }

    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }

    public static Block findBlock(String modId, String name) {
        return blocks.get(modId + ":" + name);
    }

    public static ItemStack findItemStack(String modId, String name, int count) {
        Item item = findItem(modId, name);
        if (item == null) {
            Block block = findBlock(modId, name);
            item = block == null ? null : Item.func_150898_a(block);
        }
        return item == null ? null : new ItemStack(item, count);
    }

    public static Map<String, Item> getRegisteredItems() {
        return Collections.unmodifiableMap(items);
    }

    public static Map<String, Block> getRegisteredBlocks() {
        return Collections.unmodifiableMap(blocks);
    }
}
