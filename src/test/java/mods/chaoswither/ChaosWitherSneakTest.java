/*
 * Checks that using a two-count chaosegg while the client player is sneaking leaves an
 * EntityWither named "Chaos Wither" at zero health and no EntityChaosWitherEx. The use also takes
 * the player to zero health and zero max health, drops a set of rewards and posts two chat lines.
 * The test scans the world's loaded entity list once. It records the stack size of each dropped
 * item by item type and collects the diamond-block drops separately. Afterwards one egg remains,
 * happymode stays false, and the next client tick must draw no text.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mods.chaoswither.entity.EntityChaosWitherEx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.main.Main;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

/** Sneaking: the Chaos Egg gives a dead wither, kills the player and rewards them; no wither world. */
public class ChaosWitherSneakTest {

    @Test
    public void sneakingRightClickGivesADeadWitherAndKillsAndRewardsThePlayer() {
        EntityPlayerSP player = Main.startGame();
        Minecraft mc = Minecraft.func_71410_x();
        World world = mc.field_71441_e;
        ItemStack egg = new ItemStack(chaoswither.chaosegg, 2);
        player.field_71071_by.field_70462_a[0] = egg;
        // The sneak flag is set before the use call, because the outcome checked below depends on
        // it.
        player.func_70095_a(true);

        egg.func_77957_a(world, player);

        EntityWither wither = null;
        // The map is keyed by Item, so a later drop of the same item overwrites the earlier count.
        // The 64 checks therefore assume a single drop per item.
        Map<Item, Integer> given = new HashMap<Item, Integer>();
        List<EntityItem> blocks = new ArrayList<EntityItem>();
        for (Object o : world.field_72996_f) {
            // This check runs for every loaded entity, so no EntityChaosWitherEx may be present
            // anywhere.
            assertFalse(o instanceof EntityChaosWitherEx);
            if (o instanceof EntityWither) {
                wither = (EntityWither) o;
            } else if (o instanceof EntityItem) {
                ItemStack stack = ((EntityItem) o).func_92059_d();
                given.put(stack.func_77973_b(), stack.field_77994_a);
                if (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150484_ah)) {
                    blocks.add((EntityItem) o);
                }
            }
        }
        // If the scan found no EntityWither, this line fails with a NullPointerException rather
        // than an assertion message.
        assertEquals("Chaos Wither", wither.func_94057_bL());
        assertEquals(0.0F, wither.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, player.func_110143_aJ(), 0.0F);
        assertEquals(0.0F, player.func_110138_aP(), 0.0F);
        assertEquals(Integer.valueOf(64), given.get(Items.field_151156_bN));
        assertEquals(Integer.valueOf(64), given.get(Items.field_151045_i));
        assertEquals(Integer.valueOf(64), given.get(Items.field_151043_k));
        assertEquals(Integer.valueOf(64), given.get(Items.field_151153_ao));
        assertEquals(Integer.valueOf(1), given.get(chaoswither.chaossword));
        // The code drops one diamond block 64 blocks above the player (entityDropItem's offset), not 64 blocks.
        assertEquals(1, blocks.size());
        assertEquals(1, blocks.get(0).func_92059_d().field_77994_a);
        assertEquals(128.0D, blocks.get(0).field_70163_u, 1e-9);
        // The last two chat lines are checked in order, the farewell first and then the death
        // line.
        int n = player.chatLog.size();
        assertEquals("The Chaos Wither is gone.", player.chatLog.get(n - 2));
        assertEquals("You died with it.", player.chatLog.get(n - 1));
        // One of the two eggs is used up.
        assertEquals(1, egg.field_77994_a);
        assertFalse(chaoswither.happymode);

        // The list is cleared before the tick so that only text drawn during that tick counts. The
        // list itself is the failure message.
        mc.field_71466_p.drawnText.clear();
        mc.func_71407_l();
        assertTrue(mc.field_71466_p.drawnText.toString(), mc.field_71466_p.drawnText.isEmpty());
    }
}
