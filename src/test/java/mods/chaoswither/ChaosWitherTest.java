/*
 * Covers the chaosegg used while standing. It spawns an EntityChaosWitherEx at the user's
 * position, and that wither must survive damage, death, displacement and removal. Its presence
 * also decides what the client tick and a player's own update do to nearby players, and what text
 * is drawn. TestWorld.start supplies one world that all tests share, so withers from earlier tests
 * remain in it. Each test therefore uses its own coordinates and finds its wither through
 * rightClick, which returns only a wither that was not in the loaded list before the use.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mods.chaoswither.entity.EntityChaosWitherEx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Standing: the Chaos Egg's wither and the wither world it leaves for good. */
public class ChaosWitherTest {

    /**
     * The health every chaos wither must show at each check. As a float it is the same number that
     * appears on both sides of the boss bar text asserted below.
     */
    private static final float FULL = 123456792.0F;
    private static Minecraft mc;
    private static World world;

    @BeforeClass
    public static void load() {
        world = TestWorld.start();
        mc = Minecraft.func_71410_x();
    }

    private static EntityChaosWitherEx rightClick(EntityPlayer player, ItemStack egg) {
        // A copy of the loaded list is taken before the use, so only a wither added by this call
        // can be returned. Null means none was added.
        List<Object> before = new ArrayList<Object>(world.field_72996_f);
        // The egg goes into the selected slot, so it is the held item during the use.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = egg;
        egg.func_77957_a(world, player);
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityChaosWitherEx && !before.contains(o)) {
                return (EntityChaosWitherEx) o;
            }
        }
        return null;
    }

    @Test
    public void rightClickSpawnsAChaosWitherHeldAtThePlayer() {
        EntityPlayer player = at(new EntityPlayer(world, "Summoner"), 10.5D, 70.0D, -4.5D);
        ItemStack egg = new ItemStack(chaoswither.chaosegg, 2);
        EntityChaosWitherEx wither = rightClick(player, egg);

        assertNotNull(wither);
        assertEquals(10.5D, wither.field_70165_t, 1e-9);
        assertEquals(70.0D, wither.field_70163_u, 1e-9);
        assertEquals(-4.5D, wither.field_70161_v, 1e-9);
        assertEquals(10.5D, wither.poX, 1e-9);
        assertEquals(70.0D, wither.poY, 1e-9);
        assertEquals(-4.5D, wither.poZ, 1e-9);
        assertEquals("Chaos Wither: I have come.", player.chatLog.get(player.chatLog.size() - 1));
        assertTrue(chaoswither.happymode);
        // Outside creative, one of the two eggs is used up. With the creative flag on, the second
        // use still spawns a wither but the count stays at 1.
        assertEquals(1, egg.field_77994_a);

        player.field_71075_bZ.field_75098_d = true;
        assertNotNull(rightClick(player, egg));
        assertEquals(1, egg.field_77994_a);
    }

    @Test
    public void theChaosWitherCannotBeHurtKilledMovedOrRemoved() {
        EntityPlayer player = at(new EntityPlayer(world, "Challenger"), -20.5D, 64.0D, 7.5D);
        EntityChaosWitherEx wither = rightClick(player, new ItemStack(chaoswither.chaosegg, 1));
        mc.func_71407_l();

        // Health is set to 10 first, so reading FULL afterwards shows the wither is restored to
        // full rather than merely ignoring the damage.
        wither.func_70606_j(10.0F);
        // Damage of 500 is refused, and the call returns false.
        assertFalse(wither.func_70097_a(DamageSource.field_76380_i, 500.0F));
        assertEquals(FULL, wither.func_110143_aJ(), 0.0F);

        wither.func_70606_j(10.0F);
        // The death call leaves the wither at full health and not marked dead.
        wither.func_70645_a(DamageSource.field_76380_i);
        assertEquals(FULL, wither.func_110143_aJ(), 0.0F);
        assertFalse(wither.field_70128_L);

        // The wither is moved 10 along x and down 3 by hand. One client tick must bring it back to
        // x -20.5 and y 64.
        wither.field_70165_t += 10.0D;
        wither.field_70163_u -= 3.0D;
        mc.func_71407_l();
        assertEquals(-20.5D, wither.field_70165_t, 1e-9);
        assertEquals(64.0D, wither.field_70163_u, 1e-9);

        // After removal from the loaded list, one client tick must put the same object back, alive
        // and at full health.
        world.func_72973_f(wither);
        assertFalse(world.field_72996_f.contains(wither));
        mc.func_71407_l();
        assertTrue(world.field_72996_f.contains(wither));
        assertFalse(wither.field_70128_L);
        assertEquals(FULL, wither.func_110143_aJ(), 0.0F);
    }

    @Test
    public void inTheWitherWorldNonGodsAreDoomedGodsKeptUseRefusedAndTheBossBarShown() {
        EntityPlayerSP doomed = at(new EntityPlayerSP(world, "Doomed"), 0.5D, 64.0D, 30.5D);
        // The doomed player becomes the client's own player, with no screen open, so any screen
        // after the tick comes from the tick itself.
        mc.field_71439_g = doomed;
        mc.func_147108_a(null);
        doomed.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151045_i, 5);
        doomed.field_71071_by.field_70460_b[2] = new ItemStack(chaoswither.geziChestplate);
        // The god player holds a chaossword in slot 8 and stands 4 blocks from the doomed player
        // along x.
        EntityPlayer god = at(new EntityPlayer(world, "God"), 4.5D, 64.0D, 30.5D);
        god.field_71071_by.field_70462_a[8] = new ItemStack(chaoswither.chaossword);
        EntityChaosWitherEx wither = rightClick(doomed, new ItemStack(chaoswither.chaosegg, 2));
        // Cleared so that the boss-bar text checked at the end comes only from the coming tick.
        mc.field_71466_p.drawnText.clear();

        mc.func_71407_l();

        // The GuiOver the update opened is closed by Over1, which leaves the game's own death screen.
        assertSame(GuiGameOver.class, mc.field_71462_r.getClass());
        assertTrue(doomed.field_70128_L);
        assertEquals(0.0F, doomed.func_110143_aJ(), 0.0F);
        // Every main inventory slot of the doomed player must be empty afterwards.
        for (ItemStack slot : doomed.field_71071_by.field_70462_a) {
            assertEquals(null, slot);
        }
        // What the doomed player held and wore went out as "You Are Died" stacks, the held one renamed "null".
        assertEquals(3, doomed.capturedDrops.size());
        assertEquals("null", doomed.capturedDrops.get(0).func_92059_d().func_82833_r());
        for (EntityItem drop : doomed.capturedDrops) {
            assertSame(chaoswither.youaredied, drop.func_92059_d().func_77973_b());
        }

        assertFalse(god.field_70128_L);
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
        assertTrue(world.field_72996_f.contains(god));
        ItemStack bow = new ItemStack(Items.field_151031_f);
        god.field_71071_by.field_70462_a[0] = bow;
        // The bow is set in use for 72000 ticks, yet the god player must not be using an item
        // afterwards.
        god.func_71008_a(bow, 72000);
        assertFalse(god.func_71039_bw());

        assertTrue(world.field_72996_f.contains(wither));
        List<String> shown = new ArrayList<String>();
        for (String s : mc.field_71466_p.drawnText) {
            // Formatting codes are stripped before comparing, so only the plain text has to match.
            shown.add(EnumChatFormatting.func_110646_a(s));
        }
        assertTrue(shown.toString(), shown.contains("Chaos Wither"));
        assertTrue(shown.toString(), shown.contains("123456792 / 123456792"));
    }

    @Test
    public void aPlayerStillStandingByTheWitherIsStrippedAndStruckWhileAMobLives() {
        // At 0 health, not yet removed: the doom of a living player's update has not reached them.
        EntityPlayer standing = at(new EntityPlayer(world, "Standing"), 40.5D, 64.0D, 60.5D);
        standing.func_70606_j(0.0F);
        standing.field_71071_by.field_70460_b[2] = new ItemStack(chaoswither.geziChestplate);
        EntityChicken chicken = new EntityChicken(world);
        chicken.func_70012_b(44.5D, 64.0D, 60.5D, 0.0F, 0.0F);
        world.func_72868_a(Arrays.asList(chicken));
        at(new EntityChaosWitherEx(world), 40.5D, 64.0D, 70.5D);

        // Only the standing player's own update runs here, with no client tick. It must remove the
        // chestplate from armor slot 2, mark the player dead and set their max health to 0.
        standing.func_70071_h_();

        assertNull(standing.field_71071_by.field_70460_b[2]);
        assertTrue(standing.field_70128_L);
        assertEquals(0.0F, standing.func_110138_aP(), 0.0F);
    }
}
