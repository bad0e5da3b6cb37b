/*
 * Checks the protection given to gods, meaning players in full chaos armour, with the chaos sword
 * in inventory, or under the invincible effect, and the doom that falls on other players. Helpers
 * build server-side players in the shared world, each with a stack of five items in slot 0. god
 * adds the sword in slot 9, and armoured fills all four armour slots. The tests drive damage, left
 * clicks, targeting, ticks and the Forge death and hurt hooks. They then read health, max health,
 * dead flags, chatLog and the client's current screen.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.struck;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import mods.chaoswither.entity.EntityChaosWitherEx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.main.Main;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** ChaosUpdateEvent's handlers keep gods unhurt and avenged; a wither world dooms everyone else. */
public class GodProtectionTest {
    /**
     * The client player from startup, which some tests swap out of Minecraft and then restore.
     */
    private static EntityPlayerSP client;
    private static WorldServer world;

    @BeforeClass
    public static void load() {
        client = Main.startGame();
        world = MinecraftServer.func_71276_C().func_71218_a(0);
    }

    /**
     * The player is built in the world but only joins its entity list if a test adds it.
     */
    private static EntityPlayerMP player(String name) {
        EntityPlayerMP p = new EntityPlayerMP(world, name);
        p.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151045_i, 5);
        return p;
    }

    private static EntityPlayerMP god(String name) {
        EntityPlayerMP p = player(name);
        p.field_71071_by.field_70462_a[9] = new ItemStack(chaoswither.chaossword);
        return p;
    }

    private static EntityPlayerMP armoured(String name) {
        EntityPlayerMP p = player(name);
        // Armour slot 0 holds the boots and slot 3 the helmet, in the vanilla inventory's order.
        p.field_71071_by.field_70460_b[0] = new ItemStack(chaoswither.chaosBoots);
        p.field_71071_by.field_70460_b[1] = new ItemStack(chaoswither.chaosLeggings);
        p.field_71071_by.field_70460_b[2] = new ItemStack(chaoswither.chaosChestplate);
        p.field_71071_by.field_70460_b[3] = new ItemStack(chaoswither.chaosHelmet);
        return p;
    }

    @Test
    public void attackedGodsOfEachKindAreUnhurtAndStrikeBack() {
        EntityPlayerMP armoured = armoured("Armoured");
        EntityPlayerMP invincible = player("Invincible");
        // Applies the mod's invincible effect for 100 ticks at amplifier 0.
        invincible.func_70690_d(new PotionEffect(chaoswither.invincible.field_76415_H, 100, 0));
        for (EntityPlayerMP god : new EntityPlayerMP[] {armoured, god("Sworded"), invincible}) {
            EntityCreeper mob = new EntityCreeper(world);
            // For each kind of god, the damage call returns false, health stays at the full 20,
            // and the attacking mob is struck.
            assertFalse(god.func_70097_a(DamageSource.func_76358_a(mob), 10.0F));
            assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
            assertTrue(god.func_70005_c_(), struck(mob));
        }
    }

    @Test
    public void strikeBackFindsPlayersAndShootersButNeverTheChaosWither() {
        EntityPlayerMP god = god("God");
        EntityPlayerMP attacker = player("Attacker");
        assertFalse(god.func_70097_a(DamageSource.func_76365_a(attacker), 5.0F));
        // Striking back a player sets both its max health and its health to 0.
        assertEquals(0.0F, attacker.func_110138_aP(), 0.0F);
        assertEquals(0.0F, attacker.func_110143_aJ(), 0.0F);

        EntityCreeper shooter = new EntityCreeper(world);
        EntityArrow arrow = new EntityArrow(world, shooter, 1.0F);
        // When an arrow hits, its shooter is struck, while the arrow itself is left alive.
        god.func_70097_a(DamageSource.func_76353_a(arrow, arrow), 5.0F);
        assertTrue(struck(shooter));
        assertFalse(arrow.field_70128_L);

        EntityChaosWitherEx wither = new EntityChaosWitherEx(world);
        assertFalse(god.func_70097_a(DamageSource.func_76358_a(wither), 5.0F));
        // The chaos wither as attacker is spared: it gets no ondeath effect and keeps its max
        // health.
        assertFalse(wither.func_70644_a(chaoswither.ondeath));
        assertEquals(123456792.0F, wither.func_110138_aP(), 0.0F);
    }

    @Test
    public void leftClicksOnAGodStrikeTheHitterBackAndOnAMarkedPlayerStrikeThemDown() {
        EntityPlayerMP god = god("Target");
        EntityPlayerMP hitter = player("Hitter");
        // Hitting a god leaves the god at 20 health and drops the hitter's max health to 0.
        hitter.func_71059_n(god);
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, hitter.func_110138_aP(), 0.0F);
        // A god who hits a god is not struck back, or the two would strike each other without end.
        EntityPlayerMP otherGod = god("OtherGod");
        otherGod.func_71059_n(god);
        // A max health of 20 shows that otherGod was not struck back.
        assertEquals(20.0F, otherGod.func_110138_aP(), 0.0F);

        EntityPlayerMP marked = player("Marked");
        // Holding the youaredied item marks a player, so a plain hitter's blow sets their max
        // health to 0.
        marked.field_71071_by.field_70462_a[3] = new ItemStack(chaoswither.youaredied);
        player("Hunter").func_71059_n(marked);
        assertEquals(0.0F, marked.func_110138_aP(), 0.0F);
    }

    @Test
    public void aGodInChaosArmourAloneIsCuredAndPutOutOnUpdate() {
        EntityPlayerMP armoured = armoured("Cured");
        armoured.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
        armoured.func_70015_d(5);

        // A single update of the armoured god must clear both the effect and the state set just
        // above.
        armoured.func_70071_h_();

        assertFalse(armoured.func_70644_a(Potion.field_76436_u));
        assertFalse(armoured.func_70027_ad());
    }

    @Test
    public void aPlayerAtZeroHealthIsShownAGameOverScreenLaidOutForTheDisplay() {
        EntityPlayerMP fallen = player("Fallen");
        fallen.func_70606_j(0.0F);
        Minecraft mc = Minecraft.func_71410_x();
        // The tick sets the client player's health to -1, so it is not the shared one.
        mc.field_71439_g = new EntityPlayerSP(world, "Watcher");
        // Cleared so that any screen found afterwards was opened by this tick.
        mc.field_71462_r = null;

        // Updating the fallen player through the world opens the game-over screen on the client.
        world.func_72870_g(fallen);

        // Restored before the asserts, so a failure still leaves the shared client in place.
        mc.field_71439_g = client;
        GuiScreen shown = mc.field_71462_r;
        assertTrue(shown instanceof GuiGameOver);
        // A positive width shows the screen was laid out for the display and not only assigned.
        assertTrue(shown.field_146294_l > 0);
    }

    @Test
    public void aGodHitByTheirOwnArrowStrikesNobodyAndTheArrowTurnsBack() {
        // Placed far from the other tests' entities, with the arrow starting 12 blocks straight
        // above and moving straight down.
        EntityPlayerMP god = TestWorld.at(god("Archer"), 700.5D, 64.0D, 700.5D);
        EntityArrow arrow = new EntityArrow(world, god, 1.0F);
        arrow.func_70012_b(700.5D, 76.0D, 700.5D, 0.0F, 0.0F);
        arrow.field_70159_w = arrow.field_70179_y = 0.0D;
        arrow.field_70181_x = -1.0D;
        // Ticks until the vertical motion is no longer downward, or for 20 ticks at most.
        for (int i = 0; i < 20 && arrow.field_70181_x < 0.0D; i++) {
            arrow.func_70071_h_();
        }
        assertTrue(arrow.field_70181_x > 0.0D);
        // The god's own arrow harms nobody, and its shooter keeps a max health of 20.
        assertFalse(god.field_70128_L);
        assertEquals(20.0F, god.func_110138_aP(), 0.0F);
    }

    @Test
    public void mobsTargetingAGodDropTheTargetAndTheSillyGodStrikesThem() {
        EntityCreeper mob = new EntityCreeper(world);
        mob.func_70624_b(god("God"));
        // A god set as a target is dropped at once, and without the silly item the mob goes
        // unstruck.
        assertNull(mob.func_70638_az());
        assertFalse(struck(mob));

        EntityPlayerMP silly = god("Silly");
        silly.field_71071_by.field_70462_a[1] = new ItemStack(chaoswither.silly);
        EntityCreeper rash = new EntityCreeper(world);
        rash.func_70624_b(silly);
        assertNull(rash.func_70638_az());
        // With the silly item in slot 1, the god also strikes the mob that targeted it.
        assertTrue(struck(rash));

        EntityCreeper hunter = new EntityCreeper(world);
        EntityPlayerMP prey = player("Prey");
        hunter.func_70624_b(prey);
        // A plain player remains the target.
        assertSame(prey, hunter.func_70638_az());
    }

    @Test
    public void godsDeathAndHurtAreCancelledWhileADoomedPlayerHitsThemself() {
        // Under the coremod these events come only from the host's hooks: EventUtil takes a god's death,
        // and damage stops earlier (attack cancelled, or health reading 0 for an ondeath player).
        EntityPlayerMP god = god("God");
        god.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 100, 0));
        // A cancelled event reaches no later handler, as on Forge's bus.
        final int[] later = new int[1];
        // Counts the LivingDeathEvents that get past the mod's handlers.
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onDeath(LivingDeathEvent event) {
                later[0]++;
            }
        });
        // true means the event was cancelled. A god's death is taken, so the count stays 0, while
        // a plain player's death goes through and the count becomes 1.
        assertTrue(ForgeHooks.onLivingDeath(god, DamageSource.field_76377_j));
        assertEquals(0, later[0]);
        assertFalse(ForgeHooks.onLivingDeath(player("Plain"), DamageSource.field_76377_j));
        assertEquals(1, later[0]);
        // A god's hurt comes back as 0 damage, and its max health stays 20.
        assertEquals(0.0F, ForgeHooks.onLivingHurt(god, DamageSource.field_76377_j, 5.0F), 0.0F);
        assertEquals(20.0F, god.func_110138_aP(), 0.0F);

        EntityPlayerMP doomed = player("Doomed");
        doomed.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 100, 0));
        // A doomed non-god hurt for 1 loses all its max health, and the last chat line both starts
        // and ends with its name.
        ForgeHooks.onLivingHurt(doomed, DamageSource.field_76377_j, 1.0F);
        assertEquals(0.0F, doomed.func_110138_aP(), 0.0F);
        String last = doomed.chatLog.get(doomed.chatLog.size() - 1);
        assertTrue(last, last.startsWith("Doomed ") && last.endsWith(" Doomed"));
    }

    @Test
    public void aWitherWorldTickDoomsNonGodsAndKeepsGods() {
        // Two stacks, 5 in slot 0 and 2 in slot 5, give the client two drops to check.
        client.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151045_i, 5);
        client.field_71071_by.field_70462_a[5] = new ItemStack(Items.field_151045_i, 2);
        EntityPlayerMP god = god("God");
        world.func_72838_d(god);
        world.func_72838_d(new EntityChaosWitherEx(world));
        // The client tick that follows adding the chaos wither to the world.
        Minecraft.func_71410_x().func_71407_l();

        assertTrue(client.field_70128_L);
        // Each of the two stacks is dropped as a youaredied item, not as itself.
        assertEquals(2, client.capturedDrops.size());
        for (EntityItem drop : client.capturedDrops) {
            assertSame(chaoswither.youaredied, drop.func_92059_d().func_77973_b());
        }
        // The first drop's display name is the literal text null.
        assertEquals("null", client.capturedDrops.get(0).func_92059_d().func_82833_r());
        assertEquals(0.0F, client.func_110143_aJ(), 0.0F);
        // The GuiOver the update opened is closed by Over1, which leaves the game's own death screen.
        assertSame(GuiGameOver.class, Minecraft.func_71410_x().field_71462_r.getClass());

        // The god stays alive and in the world, keeping both its slot 0 stack and the sword.
        assertFalse(god.field_70128_L);
        assertTrue(world.field_72996_f.contains(god));
        assertNotNull(god.field_71071_by.field_70462_a[0]);
        assertSame(chaoswither.chaossword, god.field_71071_by.field_70462_a[9].func_77973_b());
    }
}
