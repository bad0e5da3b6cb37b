/*
 * Checks the god sword and its other variant as used by the shared client player: right click,
 * swing, left click, hit, being carried, and the tooltip. reset clears the world and its weather
 * effects and resets the four block positions the swing test fills. It also empties the armour
 * slots and stands the player, not dead, at 0.5, 64, 0.5, looking along +z, where the targets
 * ahead are placed. hold puts a new sword in the selected slot 0, after any spawning. all filters
 * a list to the live entities of one type, and assertStruck means health and max health both read
 * 0.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.spawn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityNewThrow;
import mods.chaoswither.items.ItemChaosGodSword;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The god sword (ItemChaosGodSword) used, swung, carried and shown; its thrown EntityNewThrow. */
public class GodSwordTest {
    /**
     * Shared across tests, and reset puts back what the tests change.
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
        // Lightning bolts are held among the weather effects, so clearing them keeps earlier
        // strikes out of later counts.
        world.field_73007_j.clear();
        // The four positions at y 65, z 1 to 4, which the swing test fills, are reset before every
        // test.
        for (int z = 1; z <= 4; z++) {
            world.func_147468_f(0, 65, z);
        }
        // Emptied so that no armour from an earlier test affects the player's state.
        Arrays.fill(player.field_71071_by.field_70460_b, null);
        player.func_70674_bp();
        player.field_70128_L = false;
        player.func_70095_a(false);
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
    }

    /** Spawns are refused near a holder of chaoswither.chaossword: tests spawn first, then hold. */
    static ItemStack hold(Item sword) {
        ItemStack stack = new ItemStack(sword);
        // Selecting slot 0 makes the stack the held item, and the caller gets this same object
        // back to read its tags.
        player.field_71071_by.field_70462_a[0] = stack;
        player.field_71071_by.field_70461_c = 0;
        return stack;
    }

    static <T> List<T> all(List<?> from, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Object o : from) {
            // Dead entities stay in the list until removed, so they are left out.
            if (type.isInstance(o) && !((Entity) o).field_70128_L) {
                found.add(type.cast(o));
            }
        }
        return found;
    }

    static void assertStruck(EntityLivingBase victim) {
        assertEquals(0.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, victim.func_110138_aP(), 0.0F);
    }

    /**
     * An item entity at the origin, which tests then place with spawn.
     */
    static EntityItem diamond() {
        return new EntityItem(world, 0, 0, 0, new ItemStack(Items.field_151045_i));
    }

    static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<String>();
        for (String line : stack.func_82840_a(player, false)) {
            // Formatting codes are stripped so lines compare as plain text.
            lines.add(EnumChatFormatting.func_110646_a(line));
        }
        return lines;
    }

    @Test
    public void rightClickStrikesTheTwentyBoxAheadAndSneakingTheHundredBox() {
        // victim and mob stand about 10 ahead, far is at 60, behind at -5, the orb at 12 and the
        // item at 61.
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 0.5D, 64.0D, 10.0D);
        EntityChicken mob = spawn(new EntityChicken(world), 3.5D, 64.0D, 10.0D);
        EntityChicken behind = spawn(new EntityChicken(world), 0.5D, 64.0D, -5.0D);
        EntityChicken far = spawn(new EntityChicken(world), 0.5D, 64.0D, 60.0D);
        EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 1), 0.5D, 64.0D, 12.0D);
        EntityItem item = spawn(diamond(), 0.5D, 64.0D, 61.0D);
        ItemStack sword = hold(chaoswither.chaossword);
        // Marking the player dead shows that using the sword clears that flag.
        player.field_70128_L = true;

        sword.func_77957_a(world, player);
        assertFalse(player.field_70128_L);
        assertStruck(victim);
        assertStruck(mob);
        assertTrue(mob.field_70128_L);
        // far keeps a chicken's 4 health after the standing strike, so it lies outside the twenty
        // box.
        assertEquals(4.0F, far.func_110143_aJ(), 0.0F);
        assertFalse(orb.field_70128_L);
        // The standing strike adds no bolts.
        assertTrue(world.field_73007_j.isEmpty());

        // Sneaking reaches the hundred box: far is struck and the orb removed, while the item
        // entity stays.
        player.func_70095_a(true);
        sword.func_77957_a(world, player);
        assertStruck(far);
        assertTrue(orb.field_70128_L);
        assertFalse(item.field_70128_L);
        double zs = 0.0D;
        for (EntityChaosLightningBolt bolt : all(world.field_73007_j, EntityChaosLightningBolt.class)) {
            zs += bolt.field_70161_v;
        }
        // The bolts' z values must sum to 73, which is 12 plus 61, the z of the orb and of the
        // item.
        assertEquals(12.0D + 61.0D, zs, 0.0D);
        // behind, at -5, is left at full health.
        assertEquals(4.0F, behind.func_110143_aJ(), 0.0F);
    }

    @Test
    public void rightClickStandingLeavesAnotherGodInTheBoxUnharmed() {
        EntityPlayer ally = spawn(new EntityPlayer(world, "Ally"), 0.5D, 64.0D, 10.0D);
        // The invincible effect makes the ally a god, whom the strike spares.
        ally.func_70690_d(new PotionEffect(chaoswither.invincible.field_76415_H, 100, 0));
        hold(chaoswither.chaossword).func_77957_a(world, player);
        assertFalse(ally.field_70128_L);
        assertEquals(20.0F, ally.func_110143_aJ(), 0.0F);
    }

    @Test
    public void swingBreaksTheBlocksAlongTheLookAndThrowsWhenNothingLivesInReach() {
        // The chicken at z 3 is in reach, so the first swing does not throw.
        EntityChicken inReach = spawn(new EntityChicken(world), 0.5D, 64.0D, 3.0D);
        for (int z = 1; z <= 4; z++) {
            // Stone fills z 1 to 4 along the look line.
            world.func_147449_b(0, 65, z, Blocks.field_150348_b);
        }
        hold(chaoswither.chaossword);
        player.func_71038_i();
        assertTrue(all(world.field_72996_f, EntityNewThrow.class).isEmpty());
        for (int z = 1; z <= 3; z++) {
            // The three nearest blocks break and drop three items, while the one at z 4 stays.
            assertTrue(world.func_147437_c(0, 65, z));
        }
        assertSame(Blocks.field_150348_b, world.func_147439_a(0, 65, 4));
        assertEquals(3, all(world.field_72996_f, EntityItem.class).size());
        // No silly item is given while something lives in reach.
        assertFalse(player.field_71071_by.func_146028_b(chaoswither.silly));

        // With the chicken removed and the player sneaking, the swing throws four EntityNewThrow
        // owned by the player and adds the silly item to the inventory.
        world.func_72973_f(inReach);
        player.func_70095_a(true);
        player.func_71038_i();
        List<EntityNewThrow> thrown = all(world.field_72996_f, EntityNewThrow.class);
        assertEquals(4, thrown.size());
        assertSame(player, thrown.get(0).func_85052_h());
        assertTrue(player.field_71071_by.func_146028_b(chaoswither.silly));
    }

    @Test
    public void aThrownHitStrikesDownWhatItMeetsAndEnds() {
        // At height 64.8 and 10 blocks ahead, the target stands in the path of the throws.
        EntityChicken target = spawn(new EntityChicken(world), 0.5D, 64.8D, 10.0D);
        hold(chaoswither.chaossword);
        player.func_71038_i();
        List<EntityNewThrow> thrown = all(world.field_72996_f, EntityNewThrow.class);
        assertEquals(4, thrown.size());
        // Runs up to 15 world ticks until the target dies, then one more so its removal from the
        // world is processed.
        for (int i = 0; i < 15 && !target.field_70128_L; i++) {
            world.func_72939_s();
        }
        world.func_72939_s();
        assertTrue(target.field_70128_L);
        assertFalse(world.field_72996_f.contains(target));
        // A second hit finds the target at 0 health and sets it dead, so later throws fly past.
        int ended = 0;
        for (EntityNewThrow hit : thrown) {
            if (hit.field_70128_L) {
                ended++;
                // Each throw that ended did so between z 7 and 10, before reaching the target's z.
                assertTrue(hit.field_70161_v > 7.0D && hit.field_70161_v < 10.0D);
            }
        }
        assertTrue(ended > 0);
    }

    @Test
    public void leftClickStrikesPlayersMobsAndOtherEntitiesButNotItems() {
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 2.5D, 64.0D, 0.5D);
        EntityChicken chicken = spawn(new EntityChicken(world), -2.5D, 64.0D, 0.5D);
        EntityXPOrb orb = spawn(new EntityXPOrb(world, 0, 0, 0, 1), 0.5D, 64.0D, 3.0D);
        EntityItem item = spawn(diamond(), 0.5D, 64.0D, -3.0D);
        hold(chaoswither.chaossword);
        // The dead flag is set again, and the first left click must clear it.
        player.field_70128_L = true;
        for (Entity target : new Entity[] {victim, chicken, orb, item}) {
            player.func_71059_n(target);
        }
        assertFalse(player.field_70128_L);
        assertStruck(victim);
        assertStruck(chicken);
        // The chicken also gets the ondeath effect.
        assertTrue(chicken.func_70644_a(chaoswither.ondeath));
        assertTrue(orb.field_70128_L);
        // The orb is removed, but the item entity is not.
        assertFalse(item.field_70128_L);
    }

    @Test
    public void hitKillsPlayersOnly() {
        EntityPlayer victim = spawn(new EntityPlayer(world, "Victim"), 2.5D, 64.0D, 0.5D);
        // Seven experience levels, which the kill must reset to 0.
        victim.field_71068_ca = 7;
        EntityChicken chicken = spawn(new EntityChicken(world), -2.5D, 64.0D, 0.5D);
        ItemStack sword = hold(chaoswither.chaossword);
        // The host's attack stops at onLeftClickEntity (true here), so hitEntity is called as the host would.
        assertTrue(sword.func_77973_b().func_77644_a(sword, victim, player));
        assertTrue(victim.field_70128_L);
        assertEquals(0.0F, victim.func_110143_aJ(), 0.0F);
        assertEquals(0, victim.field_71068_ca);
        sword.func_77973_b().func_77644_a(sword, chicken, player);
        // A hit on a non-player leaves the chicken at its 4 health.
        assertEquals(4.0F, chicken.func_110143_aJ(), 0.0F);
    }

    @Test
    public void carriedItBlessesItsOwnerOnceEnchantedAndLeavesAnyoneElse() {
        // A second holder, 10 blocks away, carries its own copy of the sword.
        EntityPlayer thief = spawn(new EntityPlayer(world, "Thief"), 10.5D, 64.0D, 0.5D);
        ItemStack stolen = new ItemStack(chaoswither.chaossword);
        thief.field_71071_by.field_70462_a[0] = stolen;
        ItemStack sword = hold(chaoswither.chaossword);
        ItemStack worn = new ItemStack(Items.field_151031_f);
        // A stack with damage 10, so that one tick of repair reads 9.
        worn.func_77964_b(10);
        player.field_71071_by.field_70462_a[1] = worn;

        // After one world tick, the sword names Player as its owner, the effects below are
        // applied, the worn stack is repaired by 1, and the thief's copy lies in the world as an
        // item.
        world.func_72939_s();
        assertEquals("Player", ((ItemChaosGodSword) chaoswither.chaossword).getOwnerName());
        assertTrue(player.func_70644_a(Potion.field_76439_r));
        assertTrue(player.func_70644_a(chaoswither.invincible));
        assertEquals(9, worn.func_77960_j());
        assertNull(thief.field_71071_by.field_70462_a[0]);
        assertSame(stolen, all(world.field_72996_f, EntityItem.class).get(0).func_92059_d());
        // The first tick adds three enchantments and the second adds none, so enchanting happens
        // only once.
        assertEquals(3, sword.func_77978_p().func_150295_c("ench", 10).func_74745_c());
        world.func_72939_s();
        assertEquals(3, sword.func_77978_p().func_150295_c("ench", 10).func_74745_c());
    }

    @Test
    public void carriedWithTheSillyItemItStrikesNearbyMobsAndClearsProjectiles() {
        // Outside the 3-block box where ChaosUpdateEvent strikes for the silly item, inside the sword's 4.
        EntityChicken near = spawn(new EntityChicken(world), 4.4D, 64.0D, 0.5D);
        // An arrow within reach, which must be cleared as a projectile.
        EntityArrow arrow = spawn(new EntityArrow(world), -0.5D, 64.5D, 2.4D);
        EntityLightningBolt vanilla = new EntityLightningBolt(world, 0.5D, 64.0D, -1.4D);
        // Both bolts stand within reach but are added as weather effects.
        EntityLightningBolt chaos = new EntityChaosLightningBolt(world, 0.5D, 64.0D, -1.0D);
        world.func_72942_c(vanilla);
        world.func_72942_c(chaos);
        ItemStack sword = hold(chaoswither.chaosothersword);
        // The silly item in slot 1 turns on silly mode for the carried other sword.
        player.field_71071_by.field_70462_a[1] = new ItemStack(chaoswither.silly);

        world.func_72939_s();
        assertStruck(near);
        assertTrue(near.func_70644_a(chaoswither.ondeath));
        assertTrue(arrow.field_70128_L);
        // Box queries see the world's entities, not its weather effects: both bolts stay.
        assertFalse(vanilla.field_70128_L);
        assertFalse(chaos.field_70128_L);
        // The tooltip reports the mode as on.
        assertTrue(tooltip(sword).contains("Silly mode: on"));
    }

    @Test
    public void tooltipShowsSillyModeOffAndRewritesTheAttackDamageLine() {
        ItemStack sword = hold(chaoswither.chaosothersword);
        // A tick without the silly item leaves silly mode off.
        world.func_72939_s();
        List<String> lines = tooltip(sword);
        assertTrue(lines.contains("Silly mode: off"));
        // The attack damage line reads Unknown, and no line keeps the plus-prefixed form.
        assertTrue(lines.contains("Attack Damage +Unknown"));
        for (String line : lines) {
            assertFalse(line, line.startsWith("+"));
        }
    }
}
