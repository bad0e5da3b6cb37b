/*
 * Checks game behaviour that the class comment credits to ChaosCore's transformer. Player death,
 * health, inventory clearing, kicks, mob deaths and world updates all behave differently for a
 * player holding a chaossword, a mob carrying ondeath, or a chaos wither. Load starts the game
 * once and caches server world 0 for all tests. The player helper builds matching server players,
 * so each test can compare a god with a plain player. Two tests detect the hook itself rather than
 * only its result: one by scanning a stack trace, the other by counting calls to an overridden
 * method.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mods.chaoswither.core.util.EventUtil;
import mods.chaoswither.entity.EntityChaosWither;
import mods.chaoswither.entity.EntityChaosWitherEx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.S40PacketDisconnect;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** ChaosCore's transformer joins the game's methods to EventUtil (the tests run under the coremod agent). */
public class CoremodTest {
    private static WorldServer world;

    @BeforeClass
    public static void load() {
        Main.startGame();
        world = MinecraftServer.func_71276_C().func_71218_a(0);
    }

    /**
     * Each player gets five diamonds in main slot 0 and one diamond in armor slot 1. A god player
     * also gets a chaossword in main slot 9.
     */
    private static EntityPlayerMP player(String name, boolean god) {
        EntityPlayerMP p = new EntityPlayerMP(world, name);
        p.field_71071_by.field_70462_a[0] = new ItemStack(Items.field_151045_i, 5);
        p.field_71071_by.field_70460_b[1] = new ItemStack(Items.field_151045_i, 1);
        if (god) {
            p.field_71071_by.field_70462_a[9] = new ItemStack(chaoswither.chaossword);
        }
        return p;
    }

    @Test
    public void godPlayerSurvivesSetDeadAndKeepsFullHealth() {
        EntityPlayerMP god = player("God", true);
        // Max health is raised to 40 before the death and health calls.
        god.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        god.func_70106_y();
        assertFalse(god.field_70128_L);
        god.func_70606_j(1.0F);
        // After health is set to 1, the value at watcher index 6 reads 40 while the health getter
        // reads 20, so the two reads differ for a god.
        assertEquals(40.0F, god.func_70096_w().func_111145_d(6), 0.0F);
        assertEquals(20.0F, god.func_110143_aJ(), 0.0F);

        EntityPlayerMP plain = player("Plain", false);
        plain.func_70606_j(1.0F);
        assertEquals(1.0F, plain.func_110143_aJ(), 0.0F);
        // For a plain player, the same calls keep health at 1 and do mark the player dead.
        plain.func_70106_y();
        assertTrue(plain.field_70128_L);
    }

    @Test
    public void healthReadsZeroWhenDoomedAndFixedForTheOldChaosWither() {
        EntityCreeper doomed = new EntityCreeper(world);
        // The ondeath effect is applied by its id for 100 ticks at amplifier 0. Health then reads
        // 0 although it was never lowered.
        doomed.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 100, 0));
        assertEquals(0.0F, doomed.func_110143_aJ(), 0.0F);
        // A new EntityChaosWither reads the same fixed 123456792 health as the chaos wither in the
        // other tests.
        assertEquals(123456792.0F, new EntityChaosWither(world).func_110143_aJ(), 0.0F);
    }

    @Test
    public void inventoryHooksSpareGodsAndGodSwords() {
        EntityPlayerMP god = player("God", true);
        // The clear call leaves both of the god's diamond stacks, while the same call on the plain
        // player empties them.
        god.field_71071_by.func_70436_m();
        assertNotNull(god.field_71071_by.field_70462_a[0]);
        assertNotNull(god.field_71071_by.field_70460_b[1]);
        god.func_71028_bD();
        assertNotNull(god.func_71045_bC());

        EntityPlayerMP plain = player("Plain", false);
        plain.field_71071_by.func_70436_m();
        assertNull(plain.field_71071_by.field_70462_a[0]);
        assertNull(plain.field_71071_by.field_70460_b[1]);

        EntityPlayerMP cleared = player("Cleared", true);
        // The return is 6, which is the 5 diamonds in main slot 0 plus the 1 in armor slot 1,
        // while the sword in slot 9 stays.
        assertEquals(6, cleared.field_71071_by.func_146027_a(null, -1));
        assertNotNull(cleared.field_71071_by.field_70462_a[9]);

        EntityPlayerMP loser = player("Loser", false);
        // Without a chaossword, the held item reads null after this call, while the god player's
        // held item stays non-null.
        loser.func_71028_bD();
        assertNull(loser.func_71045_bC());
    }

    @Test
    public void onlyOrdinaryPlayersAreKicked() {
        EntityPlayerMP god = player("God", true);
        god.field_71135_a.func_147360_c("bye");
        // The god's kick sends no packet and leaves the link reporting true. The plain player's
        // kick sends exactly one S40PacketDisconnect and leaves the link reporting false.
        assertTrue(god.field_71135_a.field_147371_a.sentPackets.isEmpty());
        assertTrue(god.field_71135_a.field_147371_a.func_150724_d());

        EntityPlayerMP plain = player("Plain", false);
        plain.field_71135_a.func_147360_c("bye");
        NetworkManager link = plain.field_71135_a.field_147371_a;
        assertEquals(1, link.sentPackets.size());
        assertTrue(link.sentPackets.get(0) instanceof S40PacketDisconnect);
        assertFalse(link.func_150724_d());
    }

    @Test
    public void deathsAskEventUtilWhichLetsAMobDieAndCancelsTheChaosWither() {
        // A god player's death stops at EntityPlayer's own Forge hook, so mob and chaos wither deaths show the join.
        final boolean[] throughEventUtil = new boolean[1];
        MinecraftForge.EVENT_BUS.register(new Object() {
            @SubscribeEvent
            public void onDeath(LivingDeathEvent event) {
                for (StackTraceElement e : new Throwable().getStackTrace()) {
                    // The flag becomes true if any frame on the path to the death event belongs to
                    // EventUtil.
                    throughEventUtil[0] |= e.getClassName().equals(EventUtil.class.getName());
                }
            }
        });
        final List<EntityLivingBase> killed = new ArrayList<EntityLivingBase>();
        // This creeper records every entity passed to its overridden method in place of the normal
        // behaviour, so the list shows which deaths reached the killer.
        EntityCreeper killer = new EntityCreeper(world) {
            @Override
            public void func_70074_a(EntityLivingBase victim) {
                killed.add(victim);
            }
        };
        EntityCreeper mob = new EntityCreeper(world);
        mob.func_70645_a(DamageSource.func_76358_a(killer));
        assertTrue(throughEventUtil[0]);
        // The chaos wither's death reaches the killer's override no further, so the list must hold
        // only the creeper.
        new EntityChaosWitherEx(world).func_70645_a(DamageSource.func_76358_a(killer));
        assertEquals(Collections.singletonList(mob), killed);
    }

    @Test
    public void updateEntitiesInAWitherWorldClearsOthersAndKeepsChaosWithersLoaded() {
        EntityChaosWitherEx wither = new EntityChaosWitherEx(world);
        world.func_72838_d(wither);
        EntityXPOrb orb = new EntityXPOrb(world, 3.0D, 64.0D, 3.0D, 5);
        orb.field_98038_p = true;
        world.func_72838_d(orb);
        // World 0 is given the wither as its list argument before one update pass. After that pass
        // the orb must be dead and gone from the loaded list, while the wither stays.
        world.func_72828_b(Collections.singletonList(wither));
        world.func_72939_s();
        assertTrue(orb.field_70128_L);
        assertFalse(world.field_72996_f.contains(orb));
        assertTrue(world.field_72996_f.contains(wither));
    }

    @Test
    public void runTickRefreshesLivingChaosWithers() {
        // The server tick resets chaos withers' max health too, so the refresh call itself is what shows the join.
        final int[] refreshed = new int[1];
        EntityChaosWitherEx wither = new EntityChaosWitherEx(world) {
            @Override
            public void setMaxHealth() {
                // The counter goes up on every call before the normal refresh runs.
                refreshed[0]++;
                super.setMaxHealth();
            }
        };
        world.func_72838_d(wither);
        // The client's world must be the same object as server world 0, so that the client tick
        // reaches the wither added above.
        assertSame(world, Minecraft.func_71410_x().field_71441_e);
        Minecraft.func_71410_x().func_71407_l();
        // The test checks for at least one refresh rather than an exact count.
        assertTrue(refreshed[0] > 0);
    }
}
