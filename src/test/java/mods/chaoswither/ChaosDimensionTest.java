/*
 * Checks that using a chaoste stack moves a server player from world 0 to world 255 and back,
 * keeping the coordinates and landing on a non-air block. It also checks that the same use leaves
 * players in place when called on the client's own player or on a world built with its third
 * constructor argument true. Both tests share world 0, which the class setup caches once after
 * starting the game. The first test relies on call order: its second use returns the player only
 * because the first use left them in world 255.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import mods.chaoswither.world.WorldProviderChaos;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

/** The Chaos teleporter takes a server player to dimension 255 and back. */
public class ChaosDimensionTest {

    /**
     * Set once in load before any test runs, and compared by identity with the player's world
     * after each move.
     */
    private static WorldServer overworld;

    @BeforeClass
    public static void load() {
        Main.startGame();
        overworld = MinecraftServer.func_71276_C().func_71218_a(0);
    }

    @Test
    public void serverPlayerGoesToTheChaosWorldAndBack() {
        EntityPlayerMP player = new EntityPlayerMP(overworld, "Traveller");
        player.func_70012_b(10.5D, 64.0D, -3.5D, 0.0F, 0.0F);
        overworld.func_72838_d(player);
        // The stack goes into the player's first main slot before the use call, and the same stack
        // object is used for both trips.
        ItemStack te = new ItemStack(chaoswither.chaoste);
        player.field_71071_by.field_70462_a[0] = te;

        // The player's world is read again after the call because the move replaces the reference,
        // so the local chaos then holds world 255 for the checks that follow.
        te.func_77957_a(player.field_70170_p, player);
        World chaos = player.field_70170_p;
        assertSame(MinecraftServer.func_71276_C().func_71218_a(255), chaos);
        assertEquals(255, player.field_71093_bK);
        assertTrue(chaos.field_73011_w instanceof WorldProviderChaos);
        assertEquals("chaosworld", chaos.field_73011_w.func_80007_l());
        // The components are compared with a zero delta, so the colour must be exactly (255, 0,
        // 100).
        Vec3 sky = chaos.field_73011_w.getSkyColor(player, 0.0F);
        assertEquals(255.0D, sky.field_72450_a, 0.0D);
        assertEquals(0.0D, sky.field_72448_b, 0.0D);
        assertEquals(100.0D, sky.field_72449_c, 0.0D);
        assertPosition(player, 10.5D, 64.0D, -3.5D);
        // The block checked is the one under the feet: x floor(10.5) = 10, y 64 - 1 = 63, z
        // floor(-3.5) = -4.
        assertNotSame(Blocks.field_150350_a, chaos.func_147439_a(10, 63, -4));
        // Together with the next assertion, this requires the player to sit in exactly one world's
        // loaded entity list.
        assertTrue(chaos.field_72996_f.contains(player));
        assertFalse(overworld.field_72996_f.contains(player));

        // A second use on the same stack, now from world 255, must bring the player back to world
        // 0 at the same coordinates.
        te.func_77957_a(player.field_70170_p, player);
        assertSame(overworld, player.field_70170_p);
        assertEquals(0, player.field_71093_bK);
        assertPosition(player, 10.5D, 64.0D, -3.5D);
        assertTrue(overworld.field_72996_f.contains(player));
        assertFalse(chaos.field_72996_f.contains(player));
    }

    @Test
    public void clientSideClickMovesNoOne() {
        EntityPlayerSP own = Minecraft.func_71410_x().field_71439_g;
        new ItemStack(chaoswither.chaoste).func_77957_a(own.field_70170_p, own);
        // This also requires the client player's world to be the very object cached from the
        // server as world 0.
        assertSame(overworld, own.field_70170_p);
        assertEquals(0, own.field_71093_bK);

        EntityPlayerMP player = new EntityPlayerMP(overworld, "Remote");
        overworld.func_72838_d(player);
        // The use call is given this fresh world instead of the player's own, so the server player
        // staying in world 0 shows that the world argument alone decides whether anyone moves.
        World remote = new World(new WorldProviderSurface(), 0, true);
        new ItemStack(chaoswither.chaoste).func_77957_a(remote, player);
        assertSame(overworld, player.field_70170_p);
        assertEquals(0, player.field_71093_bK);
        assertTrue(overworld.field_72996_f.contains(player));
    }

    /**
     * Exact comparisons with a zero delta, so any offset added by a move fails.
     */
    private static void assertPosition(EntityPlayer player, double x, double y, double z) {
        assertEquals(x, player.field_70165_t, 0.0D);
        assertEquals(y, player.field_70163_u, 0.0D);
        assertEquals(z, player.field_70161_v, 0.0D);
    }
}
