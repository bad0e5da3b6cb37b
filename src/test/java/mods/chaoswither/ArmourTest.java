/*
 * Checks the chaos and gezi armour sets in a test server world. Each player is built wearing the
 * chosen pieces and spawned at its own x. One world update, or one client tick for the wither
 * case, runs before effects, health and membership of the loaded list are read. Expected effects
 * are maps from potion id to amplifier, so their order and durations do not matter.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** A full chaos or gezi set worn through the player's inventory tick; an incomplete set does nothing. */
public class ArmourTest {

    /**
     * Shared by all tests and never cleared, so each test spawns its players at x values no other
     * test uses (20 to 120, in steps of 20).
     */
    private static WorldServer world;

    @BeforeClass
    public static void load() {
        world = TestWorld.start();
    }

    @Test
    public void fullSetsApplyTheirEffectsEachTick() {
        EntityPlayerMP chaos = wearing(20, chaoswither.chaosBoots, chaoswither.chaosLeggings,
                chaoswither.chaosChestplate, chaoswither.chaosHelmet);
        EntityPlayerMP gezi = wearing(40, chaoswither.geziBoots, chaoswither.geziLeggings,
                chaoswither.geziChestplate, chaoswither.geziHelmet);
        // A single world entity update runs each spawned player's tick.
        world.func_72939_s();
        // The chaos set expects exactly five effects, one of them at amplifier 10, and the gezi
        // set expects four; an extra or missing effect breaks the map equality.
        assertEquals(map(Potion.field_76439_r, 1, Potion.field_76427_o, 1, Potion.field_76426_n, 2,
                Potion.field_76424_c, 2, Potion.field_76420_g, 10), effects(chaos));
        assertEquals(map(Potion.field_76430_j, 2, Potion.field_76434_w, 5, Potion.field_76424_c, 2,
                Potion.field_76422_e, 1), effects(gezi));
    }

    @Test
    public void onePieceMissingGivesNothing() {
        // The chaos set lacks its boots (slot 0) and the gezi set its helmet (slot 3), so both
        // ends of the armour array are tried.
        EntityPlayerMP chaos = wearing(60, null, chaoswither.chaosLeggings, chaoswither.chaosChestplate,
                chaoswither.chaosHelmet);
        EntityPlayerMP gezi = wearing(80, chaoswither.geziBoots, chaoswither.geziLeggings,
                chaoswither.geziChestplate, null);
        world.func_72939_s();
        assertTrue(effects(chaos).isEmpty());
        assertTrue(effects(gezi).isEmpty());
    }

    @Test
    public void fullChaosSetKeepsItsWearerThroughTheWitherTickAThreePieceSetDoesNot() {
        EntityPlayerMP full = wearing(100, chaoswither.chaosBoots, chaoswither.chaosLeggings,
                chaoswither.chaosChestplate, chaoswither.chaosHelmet);
        EntityPlayerMP three = wearing(120, chaoswither.chaosBoots, chaoswither.chaosLeggings,
                chaoswither.chaosChestplate, null);
        // A whole client tick rather than a world update, because runTick is one of the methods
        // ChaosTransformer joins to an EventUtil hook.
        Minecraft.func_71410_x().func_71407_l();
        assertFalse(full.field_70128_L);
        // Health of exactly 20 shows the full set left its wearer untouched, not merely alive.
        assertEquals(20.0F, full.func_110143_aJ(), 0.0F);
        assertTrue(world.field_72996_f.contains(full));
        // The three-piece wearer must be both marked dead and gone from the loaded list.
        assertTrue(three.field_70128_L);
        assertFalse(world.field_72996_f.contains(three));
    }

    private static EntityPlayerMP wearing(int x, Item boots, Item legs, Item chest, Item helmet) {
        // The name is built from x, for example P20, so each player is distinct.
        EntityPlayerMP player = new EntityPlayerMP(world, "P" + x);
        player.func_70012_b(x + 0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        Item[] set = {boots, legs, chest, helmet};
        for (int slot = 0; slot < 4; slot++) {
            // The array runs from boots at index 0 to helmet at index 3; a null item leaves that
            // slot empty.
            player.field_71071_by.field_70460_b[slot] = set[slot] == null ? null : new ItemStack(set[slot]);
        }
        world.func_72838_d(player);
        return player;
    }

    private static Map<Integer, Integer> effects(EntityPlayer player) {
        Map<Integer, Integer> found = new HashMap<Integer, Integer>();
        // Collects each active effect's id with its amplifier.
        for (Object o : player.func_70651_bq()) {
            PotionEffect effect = (PotionEffect) o;
            found.put(effect.func_76456_a(), effect.func_76458_c());
        }
        return found;
    }

    private static Map<Integer, Integer> map(Object... potionAmplifier) {
        Map<Integer, Integer> m = new HashMap<Integer, Integer>();
        // Reads the arguments in pairs, potion then amplifier, and keys each pair by the potion's
        // id.
        for (int i = 0; i < potionAmplifier.length; i += 2) {
            m.put(((Potion) potionAmplifier[i]).field_76415_H, (Integer) potionAmplifier[i + 1]);
        }
        return m;
    }
}
