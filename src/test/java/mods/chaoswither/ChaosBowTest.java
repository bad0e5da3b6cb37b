/*
 * Drives the Chaos Bow in a started client game. shoot puts the bow in the first hotbar slot,
 * draws it for five world ticks, releases it and ticks until the single EntityBowThrow dies and
 * leaves the world. The tests then check what the impact did to entities placed ahead of the
 * player at z 10. reset clears the world around the player and turns doFireTick back on before
 * each test, since the tests show the arrow rain and the removal of kills happen only with that
 * rule on.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.spawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import mods.chaoswither.entity.EntityBowThrow;
import mods.chaoswither.entity.EntityChaosArrow;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The Chaos Bow drawn and released, its EntityBowThrow's impact and the chaos arrows it rains. */
public class ChaosBowTest {
    /**
     * Static, so shoot and the helpers share the one game started for the whole class.
     */
    static EntityPlayerSP player;
    static World world;

    @BeforeClass
    public static void start() {
        player = Main.startGame();
        world = player.field_70170_p;
    }

    @Before
    public void reset() {
        TestWorld.clear(world, player);
        // Set back on every time, because tests turn it off and a failed test would otherwise
        // leave it off.
        world.func_82736_K().func_82764_b("doFireTick", "true");
    }

    /**
     * Collects the loaded entities of one type, for example bolts or chaos arrows, in list order.
     */
    static <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Object o : world.field_72996_f) {
            if (type.isInstance(o)) {
                found.add(type.cast(o));
            }
        }
        return found;
    }

    /** Draws the bow for a few ticks, releases it and lets the bolt fly until its impact. */
    static EntityBowThrow shoot() {
        ItemStack bow = new ItemStack(chaoswither.chaosbow);
        player.field_71071_by.field_70462_a[0] = bow;
        player.field_71071_by.field_70461_c = 0;
        bow.func_77957_a(world, player);
        // Right-click must have started the draw, or the release below would shoot nothing.
        assertTrue(player.func_71039_bw());
        for (int i = 0; i < 5; i++) {
            world.func_72939_s();
        }
        // Releasing must leave exactly one bolt in the world, thrown by this player.
        player.func_71034_by();
        List<EntityBowThrow> bolts = all(EntityBowThrow.class);
        assertEquals(1, bolts.size());
        EntityBowThrow bolt = bolts.get(0);
        assertSame(player, bolt.func_85052_h());
        // Allows at most ten ticks for the bolt to land, and stops early once it is dead.
        for (int i = 0; i < 10 && !bolt.field_70128_L; i++) {
            world.func_72939_s();
        }
        // A bolt still alive after ten ticks fails here rather than in a later assertion.
        assertTrue(bolt.field_70128_L);
        assertFalse(world.field_72996_f.contains(bolt));
        return bolt;
    }

    static void assertRemoved(Entity entity) {
        assertTrue(entity.field_70128_L);
        assertFalse(world.field_72996_f.contains(entity));
    }

    @Test
    public void releasedBoltKillsWhatItHitsRainsTenChaosArrowsAndStrikesAround() {
        // Three chickens on the bolt's line: the first is hit, the second at x 2.3 is caught by
        // the strike around the impact, and the third at 6.5 keeps its full 4 health. The item at
        // 1.5 must survive.
        EntityChicken hit = spawn(new EntityChicken(world), 0.5D, 65.2D, 10.0D);
        EntityChicken near = spawn(new EntityChicken(world), 2.3D, 65.2D, 10.0D);
        EntityChicken far = spawn(new EntityChicken(world), 6.5D, 65.2D, 10.0D);
        EntityItem item = spawn(new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i)), 1.5D, 65.2D, 10.0D);
        EntityBowThrow bolt = shoot();
        assertRemoved(hit);
        assertRemoved(near);
        assertEquals(4.0F, far.func_110143_aJ(), 0.0F);
        assertFalse(item.field_70128_L);
        List<EntityChaosArrow> arrows = all(EntityChaosArrow.class);
        assertEquals(10, arrows.size());
        // Each of the ten arrows must belong to the player, pass func_70241_g, and start more than
        // 20 blocks above where the bolt ended.
        for (EntityChaosArrow arrow : arrows) {
            assertSame(player, arrow.field_70250_c);
            assertTrue(arrow.func_70241_g());
            assertTrue(arrow.field_70163_u > bolt.field_70163_u + 20.0D);
        }
    }

    @Test
    public void withoutFireTickTheHitIsKilledButStaysAndNothingRains() {
        // With fire tick off, the hit chicken drops to zero health and zero max health, yet it is
        // neither marked dead nor removed, and no arrows spawn.
        world.func_82736_K().func_82764_b("doFireTick", "false");
        EntityChicken hit = spawn(new EntityChicken(world), 0.5D, 65.2D, 10.0D);
        shoot();
        assertEquals(0.0F, hit.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, hit.func_110138_aP(), 0.0F);
        assertFalse(hit.field_70128_L);
        assertTrue(world.field_72996_f.contains(hit));
        assertTrue(all(EntityChaosArrow.class).isEmpty());

        // With fire tick back on, a dragon is only drained too: at zero health it stays in the
        // world and is not marked dead.
        world.func_82736_K().func_82764_b("doFireTick", "true");
        EntityDragon dragon = spawn(new EntityDragon(world), 0.5D, 62.0D, 16.0D);
        shoot();
        assertEquals(0.0F, dragon.func_110143_aJ(), 0.0F);
        assertFalse(dragon.field_70128_L);
        assertTrue(world.field_72996_f.contains(dragon));
    }

    @Test
    public void aHitPlayerIsWornAndKilledUnlessCreativeOrAGod() {
        // Boots set to damage 30 must read 50 after the hit, 20 points of wear, and the victim
        // ends dead with zero health and zero max health.
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 0.5D, 64.0D, 10.0D);
        ItemStack boots = new ItemStack(Items.field_151031_f);
        boots.func_77964_b(30);
        victim.field_71071_by.field_70460_b[0] = boots;
        shoot();
        assertEquals(50, boots.func_77960_j());
        assertTrue(victim.field_70128_L);
        assertEquals(0.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, victim.func_110138_aP(), 0.0F);

        // Two runs: kind 0 sets field_75098_d on the player's capabilities, and kind 1 gives the
        // mod's invincible effect for 200 ticks; both times the boots keep damage 30 and health
        // stays 20.
        for (int kind = 0; kind < 2; kind++) {
            // reset is called directly because the loop runs inside a single test, and fire tick
            // is then turned off, which in the earlier test stopped the rain.
            reset();
            world.func_82736_K().func_82764_b("doFireTick", "false");
            EntityPlayer spared = spawn(new EntityPlayer(world, "Spared"), 0.5D, 64.0D, 10.0D);
            boots = new ItemStack(Items.field_151031_f);
            boots.func_77964_b(30);
            spared.field_71071_by.field_70460_b[0] = boots;
            if (kind == 0) {
                spared.field_71075_bZ.field_75098_d = true;
            } else {
                spared.func_70690_d(new PotionEffect(chaoswither.invincible.field_76415_H, 200, 0));
            }
            shoot();
            assertEquals(30, boots.func_77960_j());
            assertFalse(spared.field_70128_L);
            assertEquals(20.0F, spared.func_110143_aJ(), 0.0F);
        }
    }
}
