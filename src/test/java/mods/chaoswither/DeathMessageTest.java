/*
 * Checks the chat text of a death caused by NewDamageSource, which must be one of three wordings
 * naming the victim and the killer. One test kills a player with a player as killer and reads the
 * victim's chatLog. The other asks the victim's combat tracker for the message up to 300 times, to
 * see every wording with a mob as killer. Both tests use the server world loaded once before them.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mods.chaoswither.DamageSource.NewDamageSource;
import mods.chaoswither.entity.EntityWitherPlayer;

import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** A death by NewDamageSource reads death.attack.chaos.N, naming victim and killer. */
public class DeathMessageTest {

    private static WorldServer world;

    @BeforeClass
    public static void load() {
        Main.startGame();
        // The server world at index 0, shared by both tests.
        world = MinecraftServer.func_71276_C().func_71218_a(0);
    }

    @Test
    public void deathByChaosShowsTheChaosMessageInTheVictimsChat() {
        EntityPlayerMP victim = new EntityPlayerMP(world, "Alex");
        EntityPlayerMP killer = new EntityPlayerMP(world, "Steve");
        world.func_72838_d(victim);
        world.func_72838_d(killer);
        // 100 damage exceeds a player's 20 health, so the hit kills, and exactly one message
        // reaches the victim's chat.
        assertTrue(victim.func_70097_a(new NewDamageSource(killer), 100.0F));
        assertEquals(0.0F, victim.func_110143_aJ(), 0.0F);
        List<String> chat = victim.chatLog;
        assertEquals(1, chat.size());
        assertTrue(chat.get(0), messages("Alex", "Steve").contains(chat.get(0)));
    }

    @Test
    public void everyVariantIsWordedByTheLanguageFileAndNamesAMobKiller() {
        EntityPlayerMP victim = new EntityPlayerMP(world, "Alex");
        world.func_72838_d(victim);
        victim.func_70097_a(new NewDamageSource(new EntityWitherPlayer(world)), 100.0F);
        Set<String> seen = new HashSet<String>();
        // Each call can word the message differently. The loop stops early once all three wordings
        // are seen, and if fewer than three appear, the set comparison below fails.
        for (int i = 0; i < 300 && seen.size() < 3; i++) {
            seen.add(victim.func_110142_aN().func_151521_b().func_150260_c());
        }
        // The mob killer is named by its entity name, Wither Player.
        assertEquals(messages("Alex", "Wither Player"), seen);
    }

    /**
     * Builds the three expected texts, filled in with the given victim and killer names.
     */
    private static Set<String> messages(String victim, String killer) {
        return new HashSet<String>(Arrays.asList(victim + " was torn apart by " + killer,
                victim + " fell to the chaos of " + killer, victim + " was erased by " + killer));
    }
}
