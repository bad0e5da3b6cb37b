/*
 * Covers the Wither Player from how it is spawned to how it dies. The cases use one world and one
 * client, both set up in load, and the client's player is replaced by clientPlayer. Most cases
 * place a boss and its targets in a region of their own, then run one world update, or one full
 * client tick, and read chat, health, potions, bolts and drops. A case that needs the boss on a
 * given tick sets its tick counter right before the update.
 */
package mods.chaoswither;

import static mods.chaoswither.TestWorld.at;
import static mods.chaoswither.TestWorld.boltAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityWitherPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** The other egg's Wither Player and the fight with it. */
public class WitherPlayerTest {

    /**
     * Reached from the cases to run a full client tick, to set and read the current screen, and,
     * through clientPlayer, to swap in the client player.
     */
    private static Minecraft mc;
    private static World world;

    @BeforeClass
    public static void load() {
        world = TestWorld.start();
        mc = Minecraft.func_71410_x();
    }

    /** A client player who survives a strike: 100000 health. */
    private static EntityPlayerSP clientPlayer(String name, double x, double y, double z) {
        // Raises the max-health attribute before setting the health, so 100000 sticks. The player
        // is then made the client's own player, which lets chat and the win screen reach it.
        EntityPlayerSP player = at(new EntityPlayerSP(world, name), x, y, z);
        player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100000.0D);
        player.func_70606_j(100000.0F);
        mc.field_71439_g = player;
        return player;
    }

    @Test
    public void theOtherEggSpawnsAWitherPlayerFiveBlocksOffOnEachAxis() {
        // Player at 100.5, 64, 100.5; the boss must appear at 105.5, 69, 105.5, which is 5 blocks
        // more on every axis.
        EntityPlayer player = at(new EntityPlayer(world, "Caller"), 100.5D, 64.0D, 100.5D);
        ItemStack egg = new ItemStack(chaoswither.chaosegg1, 2);
        player.field_71071_by.field_70462_a[0] = egg;
        // A snapshot of the entities already present, so the loop below picks out only the new
        // Wither Player.
        List<Object> before = new ArrayList<Object>(world.field_72996_f);

        egg.func_77957_a(world, player);

        EntityWitherPlayer spawned = null;
        for (Object o : world.field_72996_f) {
            if (o instanceof EntityWitherPlayer && !before.contains(o)) {
                spawned = (EntityWitherPlayer) o;
            }
        }
        assertNotNull(spawned);
        assertEquals(105.5D, spawned.field_70165_t, 1e-9);
        assertEquals(69.0D, spawned.field_70163_u, 1e-9);
        assertEquals(105.5D, spawned.field_70161_v, 1e-9);
        assertEquals(1, egg.field_77994_a);

        // In creative mode a second use still spawns exactly one entity, and the stack stays at 1.
        player.field_71075_bZ.field_75098_d = true;
        int count = world.field_72996_f.size();
        egg.func_77957_a(world, player);
        assertEquals(count + 1, world.field_72996_f.size());
        assertEquals(1, egg.field_77994_a);
    }

    @Test
    public void hitsAreCappedAt66AndScaledByTheHealthLeft() {
        EntityWitherPlayer boss = new EntityWitherPlayer(world);
        EntityPlayer player = new EntityPlayer(world, "Fighter");

        // A first hit from a bare-handed player takes 1. Both the wither health and the base
        // health must read 12344 afterwards.
        player.func_71059_n(boss);
        assertEquals(12344.0F, boss.getWitherHealth(), 0.001F);
        assertEquals(12344.0F, boss.func_110143_aJ(), 0.001F);

        boss.setWitherHealth(12345.0F);
        // From full health, 100000 damage is cut to 66, leaving 12279, and the call returns false.
        assertFalse(boss.func_70097_a(DamageSource.field_76380_i, 100000.0F));
        assertEquals(12279.0F, boss.getWitherHealth(), 0.001F);

        // At half health (6172.5 of 12345) the cap is halved as well: 66 × 0.5 = 33, which leaves
        // 6139.5.
        boss.setWitherHealth(6172.5F);
        boss.func_70097_a(DamageSource.field_76380_i, 100000.0F);
        assertEquals(6139.5F, boss.getWitherHealth(), 0.001F);

        // At 99 wither health, a single point of damage must bring the boss all the way to 0.
        boss.setWitherHealth(99.0F);
        boss.func_70097_a(DamageSource.field_76380_i, 1.0F);
        assertEquals(0.0F, boss.getWitherHealth(), 0.0F);
    }

    @Test
    public void every100TicksItTauntsAndEvery500ItStrikesPlayersAndMobsInRange() {
        // The player updates before the boss strikes, so the wither effect has not yet worked on them.
        EntityPlayerSP player = clientPlayer("Hero", 0.5D, 80.0D, 310.5D);
        EntityWitherPlayer boss = at(new EntityWitherPlayer(world), 0.5D, 80.0D, 300.5D);
        ItemStack bow = new ItemStack(Items.field_151031_f);
        bow.func_77964_b(3);
        player.field_71071_by.field_70462_a[4] = bow;
        ItemStack chest = new ItemStack(chaoswither.geziChestplate);
        chest.func_77964_b(3);
        player.field_71071_by.field_70460_b[2] = chest;
        EntityChicken chicken = at(new EntityChicken(world), 10.5D, 80.0D, 300.5D);
        EntityWitherPlayer other = at(new EntityWitherPlayer(world), -10.5D, 80.0D, 300.5D);
        int chat = player.chatLog.size();

        // With the counter at 98 before the update, no taunt may follow; at 499 both the taunt and
        // the strike must.
        boss.field_70173_aa = 98;
        world.func_72939_s();
        assertEquals(chat, player.chatLog.size());

        boss.field_70173_aa = 499;
        world.func_72939_s();
        List<String> taunts = new ArrayList<String>();
        // The nine taunt texts a chat line may hold are keys info.hanling.0 to info.hanling.8,
        // each with a white Wither Player prefix.
        for (int i = 0; i < 9; i++) {
            taunts.add(EnumChatFormatting.WHITE + "Wither Player: " + StatCollector.func_74838_a("info.hanling." + i));
        }
        // One taunt for the one player in range, none for the chicken or the other boss.
        assertEquals(chat + 1, player.chatLog.size());
        assertTrue(player.chatLog.get(chat), taunts.contains(player.chatLog.get(chat)));

        // 100000 - 777 leaves 99223. Each of the five listed potions must be on the player.
        assertEquals(100000.0F - 777.0F, player.func_110143_aJ(), 0.0F);
        for (Potion p : Arrays.asList(Potion.field_76421_d, Potion.field_82731_v, Potion.field_76437_t, Potion.field_76438_s,
                Potion.field_76440_q)) {
            assertTrue(p.func_76393_a(), player.func_70644_a(p));
        }
        // The bow's damage goes from 3 to 8, a rise of 5.
        assertEquals(8, bow.func_77960_j());
        assertEquals(18, chest.func_77960_j()); // +5 as a stack, +10 as the chest piece
        assertSame(EntityChaosLightningBolt.class, boltAt(player).getClass());

        // The chicken dies under the game's plain bolt. The other Wither Player keeps all 12345
        // wither health and gets no bolt.
        assertEquals(0.0F, chicken.func_110143_aJ(), 0.0F);
        assertSame(EntityLightningBolt.class, boltAt(chicken).getClass());
        assertEquals(12345.0F, other.getWitherHealth(), 0.0F);
        assertNull(boltAt(other));
    }

    @Test
    public void aGodInRangeAtThe500thGameTickIsHurtInTheirOwnNameAndStrikesNoOne() {
        EntityPlayer god = at(new EntityPlayer(world, "God"), 600.5D, 64.0D, 610.5D);
        // This player carries invincible for 1000 ticks, which makes them a god.
        god.func_70690_d(new PotionEffect(chaoswither.invincible.field_76415_H, 1000, 0));
        EntityWitherPlayer boss = at(new EntityWitherPlayer(world), 600.5D, 64.0D, 600.5D);
        boss.field_70173_aa = 499;

        // A full client tick, not only a world update, with the boss counter at 499.
        mc.func_71407_l();

        // The god still gains the first potion of the strike's list and stays alive.
        assertTrue(god.func_70644_a(Potion.field_76421_d));
        assertFalse(god.field_70128_L);
    }

    @Test
    public void closeByItStrikesDownPlayersAndMobsAtOnce() {
        // Near and the chicken stand 1 block from the boss and Far stands 10; with the counter at
        // 0, a single update must kill the first two and leave Far at 20 health.
        EntityWitherPlayer boss = at(new EntityWitherPlayer(world), 300.5D, 64.0D, 0.5D);
        EntityPlayerSP near = clientPlayer("Near", 301.5D, 64.0D, 0.5D);
        EntityPlayer far = at(new EntityPlayer(world, "Far"), 310.5D, 64.0D, 0.5D);
        EntityChicken chicken = at(new EntityChicken(world), 299.5D, 64.0D, 0.5D);
        boss.field_70173_aa = 0;

        world.func_72939_s();

        assertTrue(near.field_70128_L);
        assertEquals(0.0F, near.func_110143_aJ(), 0.0F);
        assertTrue(near.func_70644_a(chaoswither.ondeath));
        assertTrue(chicken.field_70128_L);
        assertFalse(far.field_70128_L);
        assertEquals(20.0F, far.func_110143_aJ(), 0.0F);
    }

    @Test
    public void onItsEvery70thTickAnotherWitherPlayerCloseByLoses501More() {
        EntityWitherPlayer boss = at(new EntityWitherPlayer(world), 500.5D, 64.0D, 500.5D);
        EntityWitherPlayer other = at(new EntityWitherPlayer(world), 501.5D, 64.0D, 500.5D);
        // At 69, the boss's next update is its 70th tick.
        boss.field_70173_aa = 69;

        world.func_72939_s();

        // Each takes the same scaled hits from the other; the boss's 70th tick takes 501 more.
        assertEquals(boss.getWitherHealth() - 501.0F, other.getWitherHealth(), 0.01F);
    }

    /**
     * Counts dropped items and experience orbs among all loaded entities, whoever dropped them.
     */
    private static int drops() {
        int n = 0;
        for (Object o : world.field_72996_f) {
            n += o instanceof EntityItem || o instanceof EntityXPOrb ? 1 : 0;
        }
        return n;
    }

    @Test
    public void atZeroWitherHealthItDropsItsLootOneOrbAndOpensTheWinScreenOnce() {
        // The watcher is made the client player so the win screen has someone to open for.
        clientPlayer("Watcher", -300.5D, 64.0D, -400.5D);
        EntityWitherPlayer boss = at(new EntityWitherPlayer(world), -300.5D, 64.0D, -300.5D);
        EntityWitherPlayer second = at(new EntityWitherPlayer(world), -300.5D, 64.0D, -250.5D);
        List<Object> before = new ArrayList<Object>(world.field_72996_f);
        boss.setWitherHealth(50.0F);
        // 1 damage at 50 wither health must bring the boss to 0. The screen is then cleared so the
        // check after the update sees only a screen that this death opened.
        boss.func_70097_a(DamageSource.field_76380_i, 1.0F);
        mc.func_147108_a(null);

        world.func_72939_s();

        assertTrue(mc.field_71462_r instanceof GuiWin);
        Map<Item, Integer> loot = new HashMap<Item, Integer>();
        List<EntityXPOrb> orbs = new ArrayList<EntityXPOrb>();
        Item diamondBlock = Item.func_150898_a(Blocks.field_150484_ah);
        for (Object o : world.field_72996_f) {
            // Entities that were there before are skipped, so only new loot and orbs are counted.
            if (before.contains(o)) {
                continue;
            }
            if (o instanceof EntityItem) {
                Item item = ((EntityItem) o).func_92059_d().func_77973_b();
                // Each drop must sit at y 64, the boss's height. Stack sizes are added up per
                // item.
                assertEquals(64.0D, ((EntityItem) o).field_70163_u, 0.0D);
                loot.put(item, (loot.containsKey(item) ? loot.get(item) : 0) + ((EntityItem) o).func_92059_d().field_77994_a);
            } else if (o instanceof EntityXPOrb) {
                orbs.add((EntityXPOrb) o);
            }
        }
        assertEquals(Integer.valueOf(1), loot.get(chaoswither.chaoscore));
        assertEquals(Integer.valueOf(1), loot.get(chaoswither.chaosegg));
        // Blocks, like ingots, come as many as the shared roll gives.
        assertEquals(loot.get(chaoswither.chaosingot), loot.get(diamondBlock));
        for (Item item : loot.keySet()) {
            assertTrue(item.func_77658_a(), Arrays.asList(chaoswither.chaoscore, chaoswither.chaosegg, chaoswither.chaosstar,
                    chaoswither.chaosingot, chaoswither.chaosgrain, chaoswither.chaospowder, diamondBlock,
                    Items.field_151045_i, Items.field_151153_ao).contains(item));
        }
        // Exactly one orb, holding 55555 in field_70530_e.
        assertEquals(1, orbs.size());
        assertEquals(55555, orbs.get(0).field_70530_e);

        int drops = drops();
        mc.func_147108_a(null);
        // A second boss dying also drops more loot, but it must not open the win screen again.
        second.setWitherHealth(0.0F);
        world.func_72939_s();
        assertNull(mc.field_71462_r);
        assertTrue(drops() > drops);
        drops = drops();
        // One more update adds no drops, so a dead boss gives its loot only once.
        world.func_72939_s();
        assertEquals(drops, drops());
    }
}
