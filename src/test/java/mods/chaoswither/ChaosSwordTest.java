/*
 * Exercises the chaosoldsword held by the shared client player against players, chickens, XP orbs,
 * item entities and an EntityChaosWitherEx, and checks chaos arrows that reach the same strike.
 * Start gets the player and its world once. Reset runs before every test: it clears the world,
 * turns the creative flag off, puts the player at (0.5, 64, 0.5) and sets their health to 20, so
 * tests do not depend on each other's order. holdSword puts a fresh sword in slot 0 and selects
 * it. assertStruck defines a strike as zero health and zero max health, plus the ondeath effect
 * for anything that is not a player.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.spawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import mods.chaoswither.entity.EntityChaosArrow;
import mods.chaoswither.entity.EntityChaosWitherEx;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The old Chaos Sword (ItemChaosSword) and the chaos arrows' hits through ItemChaosSword.onHitEntity. */
public class ChaosSwordTest {
    /**
     * Shared by every test, so a value a test changes on the player lasts until the next reset.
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
        // The swing test turns this flag on part-way through, and this line turns it off again
        // before the next test.
        player.field_71075_bZ.field_75098_d = false;
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        // Health 20 is the baseline that the tests compare against to show the wielder was not
        // harmed or was healed.
        player.func_70606_j(20.0F);
    }

    static EntityItem diamond() {
        // The entity is made at the origin, and callers hand it to spawn with the coordinates they
        // need.
        return new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i));
    }

    static ItemStack holdSword() {
        ItemStack stack = new ItemStack(chaoswither.chaosoldsword);
        player.field_71071_by.field_70462_a[0] = stack;
        // Setting the selected index to 0 makes the sword in slot 0 the held item.
        player.field_71071_by.field_70461_c = 0;
        return stack;
    }

    /** Health and max health 0; mobs (not players) are also marked ondeath. */
    static void assertStruck(EntityLivingBase victim) {
        assertEquals(0.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, victim.func_110138_aP(), 0.0F);
        // The expected flag is false for players and true for everything else, so a player given
        // ondeath also fails.
        assertEquals(!(victim instanceof EntityPlayer), victim.func_70644_a(chaoswither.ondeath));
    }

    @Test
    public void leftClickStrikesPlayersMobsAndOtherEntitiesButNotItems() {
        // The four targets sit 2.5 to 3 blocks from the player in four directions, and each is
        // attacked directly in turn.
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 2.5D, 64.0D, 0.5D);
        EntityChicken chicken = spawn(new EntityChicken(world), -2.5D, 64.0D, 0.5D);
        EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 1), 0.5D, 64.0D, 3.0D);
        EntityItem item = spawn(diamond(), 0.5D, 64.0D, -3.0D);
        holdSword();
        player.func_71059_n(victim);
        player.func_71059_n(chicken);
        player.func_71059_n(orb);
        player.func_71059_n(item);
        assertStruck(victim);
        assertStruck(chicken);
        // The orb is not living, so assertStruck does not apply. It only has to be marked dead,
        // while the item entity must stay alive.
        assertTrue(orb.field_70128_L);
        assertFalse(item.field_70128_L);
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void swingStrikesTheLivingInTheBoxAheadAndHealsOutsideCreative() {
        // With yaw 0, the chicken at z 4 must be struck and the one at z -4 left untouched. The
        // orb at z 4.5 lies on the same side but is not living, so it must survive.
        EntityChicken ahead = spawn(new EntityChicken(world), 0.5D, 64.0D, 4.0D);
        EntityChicken behind = spawn(new EntityChicken(world), 0.5D, 64.0D, -4.0D);
        EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 1), 0.5D, 64.0D, 4.5D);
        holdSword();
        // Health is lowered to 5 first so the swing's heal back to 20 can be seen.
        player.func_70606_j(5.0F);
        player.func_71038_i();
        assertStruck(ahead);
        // 4.0 is the untouched chicken's health, so no damage reached it from behind.
        assertEquals(4.0F, behind.func_110143_aJ(), 0.0F);
        assertFalse(behind.func_70644_a(chaoswither.ondeath));
        assertFalse(orb.field_70128_L);
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

        // With the creative flag on, the same swing from 5 health must leave health at 5.
        player.field_71075_bZ.field_75098_d = true;
        player.func_70606_j(5.0F);
        player.func_71038_i();
        assertEquals(5.0F, player.func_110143_aJ(), 0.0F);
    }

    @Test
    public void rightClickOnAPlayerDropsTheInventoryAndCutsHealthToAQuarterLessOne() {
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 0.5D, 64.0D, 2.5D);
        ItemStack diamonds = new ItemStack(Items.field_151045_i, 5);
        victim.field_71071_by.field_70462_a[3] = diamonds;
        EntityChicken chicken = spawn(new EntityChicken(world), -2.5D, 64.0D, 0.5D);
        holdSword();
        // The right-click on a player must report true.
        assertTrue(player.func_70998_m(victim));
        assertNull(victim.field_71071_by.field_70462_a[3]);
        boolean dropped = false;
        for (Object o : world.field_72996_f) {
            // The match is by reference, so the very ItemStack taken from slot 3 must be the one
            // dropped, not a copy.
            dropped |= o instanceof EntityItem && ((EntityItem) o).func_92059_d() == diamonds;
        }
        assertTrue(dropped);
        // 20 / 4 - 1 = 4, then the sword's own 1 point of player damage.
        assertEquals(3.0F, victim.func_110143_aJ(), 0.0F);

        // On a chicken the right-click has no effect, and its health stays at 4.
        player.func_70998_m(chicken);
        assertEquals(4.0F, chicken.func_110143_aJ(), 0.0F);
    }

    @Test
    public void hitStrikesTheTargetButSparesTheChaosWither() {
        EntityChicken chicken = spawn(new EntityChicken(world), 0.5D, 64.0D, 2.5D);
        EntityChaosWitherEx wither = new EntityChaosWitherEx(world);
        ItemStack sword = holdSword();
        // The host's attack stops at onLeftClickEntity (true for living targets), so hitEntity is called as the host would.
        assertTrue(sword.func_77973_b().func_77644_a(sword, chicken, player));
        assertStruck(chicken);
        sword.func_77973_b().func_77644_a(sword, wither, player);
        // Both the wither's max health and its current health must stay at getMaxHealth1's value
        // after the hit.
        assertEquals(wither.getMaxHealth1(), wither.func_110138_aP(), 0.0F);
        assertEquals(wither.func_110138_aP(), wither.func_110143_aJ(), 0.0F);
    }

    @Test
    public void chaosArrowsHandWhatTheyReachToOnHitEntity() {
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 10.5D, 64.0D, 0.5D);
        EntityChicken chicken = spawn(new EntityChicken(world), 0.5D, 64.0D, 1.3D);
        EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 1), -10.5D, 64.0D, 0.5D);
        EntityItem item = spawn(diamond(), 0.5D, 64.0D, 10.5D);
        // The arrow by the chicken reaches its shooter too, and passes over them.
        double[][] at = {{10.5D, 64.5D, 0.5D}, {0.5D, 64.2D, 1.2D}, {-10.5D, 64.0D, 0.5D}, {0.5D, 64.0D, 10.5D}};
        EntityChaosArrow[] arrows = new EntityChaosArrow[at.length];
        for (int i = 0; i < at.length; i++) {
            // Each arrow is created at its point with the player as shooter, and the world must
            // accept each one.
            arrows[i] = new EntityChaosArrow(world, player, at[i][0], at[i][1], at[i][2]);
            assertTrue(world.func_72838_d(arrows[i]));
        }
        // A single update pass moves all four arrows. Afterwards every arrow is dead, including
        // the one by the item entity, which does not strike that item.
        world.func_72939_s();
        assertStruck(victim);
        assertStruck(chicken);
        assertTrue(orb.field_70128_L);
        assertFalse(item.field_70128_L);
        for (EntityChaosArrow arrow : arrows) {
            assertTrue(arrow.field_70128_L);
        }
        // The shooter keeps 20 health, although the arrow by the chicken reaches them as well.
        assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
    }
}
