/*
 * Checks that the crafting manager, given a 3x3 grid filled cell by cell, returns the expected
 * item and stack size for the mod's recipes. Each test lists nine cells in row order, top-left
 * first, and passes them to assertCrafts. assertCrafts builds the grid, asks the manager for a
 * match against the running client's world, and compares the result's item and count. The game is
 * started once before any test, since every lookup reads the running Minecraft instance.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod's recipes, found by the crafting manager for a 3x3 grid. */
public class CraftingTest {

    /**
     * Runs once for the class, and every test's recipe lookup needs the started game.
     */
    @BeforeClass
    public static void load() {
        Main.startGame();
    }

    @Test
    public void compressionChainGoesNineToOneAndBack() {
        // p, g and i are the three lower steps of the chain, and chaosblock is the step above i.
        Object p = chaoswither.chaospowder, g = chaoswither.chaosgrain, i = chaoswither.chaosingot;
        assertCrafts(g, 1, p, p, p, p, p, p, p, p, p);
        assertCrafts(i, 1, g, g, g, g, g, g, g, g, g);
        assertCrafts(chaoswither.chaosblock, 1, i, i, i, i, i, i, i, i, i);
        // In the reverse recipes the lone input sits in the centre, the last cell or the first,
        // and each still yields 9, so its position in the grid does not matter.
        assertCrafts(i, 9, null, null, null, null, chaoswither.chaosblock, null, null, null, null);
        assertCrafts(g, 9, null, null, null, null, null, null, null, null, i);
        assertCrafts(p, 9, g, null, null, null, null, null, null, null, null);
    }

    @Test
    public void starEggsGeziGearAndGodSwords() {
        // x, h and d are vanilla blocks kept under their field names, b and s are the mod's block
        // and star, and z is the gezi material.
        Object b = chaoswither.chaosblock, x = Blocks.field_150357_h, h = Blocks.field_150343_Z, s = chaoswither.chaosstar;
        Object z = chaoswither.gezi, d = Blocks.field_150380_bt;
        assertCrafts(s, 1, x, b, x, b, Items.field_151156_bN, b, x, b, x);
        assertCrafts(chaoswither.chaospowder, 1, x, h, x, h, Blocks.field_150484_ah, h, x, h, x);
        // A recipe may yield a vanilla block, and assertCrafts turns a Block result into its item
        // before comparing.
        assertCrafts(Blocks.field_150357_h, 1, h, h, h, h, Blocks.field_150348_b, h, h, h, h);
        assertCrafts(chaoswither.chaosegg, 1, null, s, null, s, chaoswither.chaoscore, s, null, s, null);
        assertCrafts(chaoswither.chaosegg1, 1, d, d, d, b, b, b, null, b, null);
        assertCrafts(chaoswither.gezisword, 1, null, z, null, null, z, null, null, Items.field_151045_i, null);
        assertCrafts(chaoswither.geziHelmet, 1, z, z, z, z, null, z, null, null, null);
        assertCrafts(chaoswither.geziChestplate, 1, z, null, z, z, z, z, z, z, z);
        assertCrafts(chaoswither.geziLeggings, 1, z, z, z, z, null, z, z, null, z);
        assertCrafts(chaoswither.geziBoots, 1, null, null, null, z, null, z, z, null, z);
        // The two sword variants turn into each other one for one, whichever cell holds the input.
        assertCrafts(chaoswither.chaossword, 1, null, null, null, null, chaoswither.chaosothersword, null, null, null, null);
        assertCrafts(chaoswither.chaosothersword, 1, chaoswither.chaossword, null, null, null, null, null, null, null, null);
        // The full god sword recipe takes all four chaos armour pieces, the bow, the old sword,
        // two stars and a core, each in a fixed cell.
        assertCrafts(chaoswither.chaossword, 1, s, chaoswither.chaoscore, s,
                chaoswither.chaosHelmet, chaoswither.chaosoldsword, chaoswither.chaosChestplate,
                chaoswither.chaosLeggings, chaoswither.chaosbow, chaoswither.chaosBoots);
    }

    @Test
    public void bowOldSwordAndChaosArmourWithoutManaitaPlusOrAvaritia() {
        // Only this branch is reachable: the host answers isModLoaded for mods really loaded.
        assertFalse(Loader.isModLoaded("ManaitaPlus"));
        assertFalse(Loader.isModLoaded("Avaritia"));
        // These are the recipes registered when neither mod is loaded, and the two asserts above
        // guard that assumption.
        Object i = chaoswither.chaosingot, s = chaoswither.chaosstar, b = chaoswither.chaosblock;
        assertCrafts(chaoswither.chaosbow, 1, null, i, s, i, null, s, null, i, s);
        assertCrafts(chaoswither.chaosoldsword, 1, null, i, null, null, i, null, null, s, null);
        assertCrafts(chaoswither.chaosHelmet, 1, null, null, null, b, b, b, b, null, b);
        assertCrafts(chaoswither.chaosChestplate, 1, b, null, b, b, b, b, b, b, b);
        assertCrafts(chaoswither.chaosLeggings, 1, b, b, b, b, null, b, b, null, b);
        assertCrafts(chaoswither.chaosBoots, 1, b, null, b, b, null, b, null, null, null);
    }

    @Test
    public void shapedPatternsMirrorAndIngredientsMatchTheirDamage() {
        Object i = chaoswither.chaosingot, s = chaoswither.chaosstar;
        // This is the bow pattern from the previous test flipped left to right, and it still
        // matches, so this shaped recipe also accepts its mirror image.
        assertCrafts(chaoswither.chaosbow, 1, s, i, null, s, null, i, s, i, null);
        // An undamaged grain alone in cell 0 yields 9 powder, but the same grain with damage 3
        // finds no recipe, so an ingredient's damage value must match.
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        grid.func_70299_a(0, new ItemStack(chaoswither.chaosgrain, 1, 3));
        assertNull(CraftingManager.func_77592_b().func_82787_a(grid, Minecraft.func_71410_x().field_71441_e));
    }

    /**
     * Fills a fresh grid from cells, with index n running across each row and then down, and
     * asserts the output item and size. cells needs at least nine entries. A null leaves the cell
     * empty, a Block is wrapped through its ItemStack constructor, and anything else is cast to
     * Item, so any other type throws ClassCastException.
     */
    private static void assertCrafts(Object result, int count, Object... cells) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int n = 0; n < 9; n++) {
            if (cells[n] instanceof Block) {
                grid.func_70299_a(n, new ItemStack((Block) cells[n]));
            } else if (cells[n] != null) {
                grid.func_70299_a(n, new ItemStack((Item) cells[n]));
            }
        }
        // The lookup gives null when nothing matches, and assertNotNull then fails with a message
        // built from the wanted item.
        ItemStack out = CraftingManager.func_77592_b().func_82787_a(grid, Minecraft.func_71410_x().field_71441_e);
        // Block results are compared in their item form, because the output stack holds an Item.
        Item wanted = result instanceof Block ? Item.func_150898_a((Block) result) : (Item) result;
        assertNotNull("no recipe for " + wanted.func_77658_a(), out);
        // Items are registered once each, so identity is the check used.
        assertSame(wanted, out.func_77973_b());
        assertEquals(count, out.field_77994_a);
    }
}
