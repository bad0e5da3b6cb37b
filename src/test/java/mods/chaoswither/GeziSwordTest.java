/*
 * Checks the Gezi Sword's left click and its hit, using the shared client player and world. Before
 * each test, the world is cleared and a fresh sword is put in hotbar slot 0 and selected, with
 * creative mode off. liveChickens scans the world's entity list for chickens that are not set
 * dead. The left-click test reseeds the sword's private static random through reflection, so its
 * first roll is fixed.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.spawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.items.ItemGeziSword;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Gezi Sword's left click and hit. */
public class GeziSwordTest {
    /**
     * Shared across tests, and reset puts back the parts each test changes.
     */
    static EntityPlayerSP player;
    static World world;
    ItemStack sword;

    @BeforeClass
    public static void start() {
        player = Main.startGame();
        world = player.field_70170_p;
    }

    @Before
    public void reset() {
        TestWorld.clear(world, player);
        sword = new ItemStack(chaoswither.gezisword);
        player.field_71071_by.field_70462_a[0] = sword;
        // Selecting slot 0 makes the sword the held item for the attacks.
        player.field_71071_by.field_70461_c = 0;
        // Creative starts off, and tests switch it on where the creative branch is under test.
        player.field_71075_bZ.field_75098_d = false;
    }

    static List<EntityChicken> liveChickens() {
        List<EntityChicken> found = new ArrayList<EntityChicken>();
        for (Object o : world.field_72996_f) {
            // A dead chicken stays in the list until it is removed, so it is filtered out here.
            if (o instanceof EntityChicken && !((Entity) o).field_70128_L) {
                found.add((EntityChicken) o);
            }
        }
        return found;
    }

    @Test
    public void creativeLeftClickRemovesANonPlayerWithAChickenForItsDrops() throws Exception {
        // mob carries one captured drop and bare carries none, and victim is a player, which the
        // click must leave alone.
        EntityChicken mob = spawn(new EntityChicken(world), 3.5D, 64.0D, 5.5D);
        EntityItem drop = new EntityItem(world, 3.5D, 64.0D, 5.5D, new ItemStack(Items.field_151045_i));
        mob.capturedDrops.add(drop);
        EntityChicken bare = spawn(new EntityChicken(world), -3.5D, 64.0D, 0.5D);
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 0.5D, 64.0D, 3.5D);
        player.field_71075_bZ.field_75098_d = true;
        // random is a private static field, so reflection is needed to reach it, and the reseed
        // fixes the next roll.
        Field random = ItemGeziSword.class.getDeclaredField("random");
        random.setAccessible(true);
        // Seed 0 rolls 12 of 29 first: not the 1-in-29 extra strike, whose kill would spend the drops.
        ((Random) random.get(null)).setSeed(0L);

        player.func_71059_n(mob);
        // The click removes mob, puts its captured drop into the world, and spawns one chicken in
        // its place at the same x and z.
        assertTrue(mob.field_70128_L);
        assertTrue(world.field_72996_f.contains(drop));
        List<EntityChicken> chickens = liveChickens();
        // bare existed before the click, so once it is taken out only the new chicken remains.
        chickens.remove(bare);
        assertEquals(1, chickens.size());
        assertEquals(3.5D, chickens.get(0).field_70165_t, 0.0D);
        assertEquals(5.5D, chickens.get(0).field_70161_v, 0.0D);

        // Without captured drops no chicken replaces bare, so the one live chicken is still the
        // earlier replacement.
        player.func_71059_n(bare);
        assertTrue(bare.field_70128_L);
        assertEquals(1, liveChickens().size());

        // The player survives the creative click, and with creative off, a chicken survives too.
        player.func_71059_n(victim);
        assertFalse(victim.field_70128_L);
        player.field_71075_bZ.field_75098_d = false;
        EntityChicken other = liveChickens().get(0);
        player.func_71059_n(other);
        assertFalse(other.field_70128_L);
    }

    @Test
    public void hitDealsZeroTo122AndInCreativeKillsNonPlayersOutright() {
        // Max health is raised to 1000 and refilled each round, so 60 hits of at most 122 cannot
        // kill it.
        EntityChicken tank = spawn(new EntityChicken(world), 0.5D, 64.0D, 3.5D);
        tank.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
        Item item = sword.func_77973_b();
        // The host's attack stops at onLeftClickEntity, which answers true here, so hitEntity is
        // called as the host would call it.
        float most = 0.0F;
        for (int i = 0; i < 60; i++) {
            tank.func_70606_j(1000.0F);
            assertTrue(item.func_77644_a(sword, tank, player));
            float lost = 1000.0F - tank.func_110143_aJ();
            // Each hit removes a whole number of health from 0 to 122.
            assertTrue(lost >= 0.0F && lost <= 122.0F && lost == (int) lost);
            most = Math.max(most, lost);
        }
        // Over 60 hits at least one has to exceed 60, which shows the upper part of the range is
        // reached.
        assertTrue(most > 60.0F);
        assertFalse(tank.field_70128_L);

        player.field_71075_bZ.field_75098_d = true;
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 0.5D, 64.0D, -3.5D);
        EntityChaosWitherEx wither = new EntityChaosWitherEx(world);
        // In creative mode the hit spares both the player and the chaos wither, yet the non-player
        // tank dies outright from full health.
        item.func_77644_a(sword, victim, player);
        item.func_77644_a(sword, wither, player);
        assertFalse(victim.field_70128_L);
        assertFalse(wither.field_70128_L);
        tank.func_70606_j(1000.0F);
        item.func_77644_a(sword, tank, player);
        assertTrue(tank.field_70128_L);
    }
}
