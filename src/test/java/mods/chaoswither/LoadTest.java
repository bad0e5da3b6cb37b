/*
 * A single case starts the whole game once, then checks what the mod left registered. It finds
 * each of 25 items by name and the block, the three potions in slots 25 to 27 of the potion array,
 * and ids for the two entities. It also checks the provider of dimension 255, the renderer for the
 * chaos wither, and which of the two event buses hold which handler.
 */
package mods.chaoswither;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.event.ChaosUpdateEvent;
import mods.chaoswither.gui.GuiChaosBossBar;
import mods.chaoswither.model.Render.RenderChaosWither;
import mods.chaoswither.potion.ChaosPotions;
import mods.chaoswither.world.WorldProviderChaos;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.potion.Potion;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/** The host loads the coremod, then the mod through pre-init, init and post-init. */
public class LoadTest {

    @BeforeClass
    public static void load() {
        // Starting the game runs the mod's full loading, so every check below reads what that
        // loading registered.
        Main.startGame();
    }

    @Test
    public void registersItemsPotionsEntitiesDimensionRenderersAndHandlers() {
        String[] items = {"youaredied", "silly", "chaos_helmet", "chaos_chestplate", "chaos_leggings", "chaos_boots",
                "gezi_helmet", "gezi_chestplate", "gezi_leggings", "gezi_boots", "Chaos_Egg", "other_egg", "New_Powder",
                "New_Grain", "New_Ingot", "chaoscore", "New_Star", "Gezi", "Item_other", "ChaosTe", "ChaosGodSword",
                "GeziSword", "ChaosSword", "ChaosBow", "ChaosGodSword1"};
        // This guards the list itself: if a name is added or dropped, the count check fails before
        // any lookup runs.
        assertEquals(25, items.length);
        for (String name : items) {
            assertNotNull(name, GameRegistry.findItem("chaoswither", name));
        }
        // Both sword names must map to the same objects as the mod's static fields, not just to
        // some registered item.
        assertSame(chaoswither.chaossword, GameRegistry.findItem("chaoswither", "ChaosGodSword"));
        assertSame(chaoswither.chaosothersword, GameRegistry.findItem("chaoswither", "ChaosGodSword1"));
        assertSame(chaoswither.chaosblock, GameRegistry.findBlock("chaoswither", "chaosblock"));

        // The three mod potions must sit at ids 25, 26 and 27 of the game's potion array, in that
        // order.
        assertSame(chaoswither.SILLY, Potion.field_76425_a[25]);
        assertSame(chaoswither.invincible, Potion.field_76425_a[26]);
        assertSame(chaoswither.ondeath, Potion.field_76425_a[27]);
        assertTrue(Potion.field_76425_a[27] instanceof ChaosPotions);

        // An entity built with a null world is enough to look up its registered id; any id above 0
        // counts as registered.
        int witherPlayer = EntityList.func_75619_a(new EntityWitherPlayer(null));
        assertTrue(witherPlayer > 0);
        assertTrue(EntityList.field_75627_a.containsKey(witherPlayer));
        assertTrue(EntityList.func_75619_a(new EntityChaosWitherEx(null)) > 0);
        // The id lookup must also work in reverse, turning the id back into the same class.
        assertSame(EntityChaosWitherEx.class, EntityList.func_90035_a(EntityList.func_75619_a(new EntityChaosWitherEx(null))));

        assertSame(WorldProviderChaos.class, DimensionManager.getProviderClass(255));
        assertTrue(RenderManager.field_78727_a.func_78715_a(EntityChaosWitherEx.class) instanceof RenderChaosWither);

        // ChaosUpdateEvent must be on both the Forge bus and the FML bus, while GuiChaosBossBar
        // must be on the Forge bus only.
        assertTrue(registered(MinecraftForge.EVENT_BUS.getRegisteredObjects(), ChaosUpdateEvent.class));
        assertTrue(registered(MinecraftForge.EVENT_BUS.getRegisteredObjects(), GuiChaosBossBar.class));
        assertTrue(registered(FMLCommonHandler.instance().bus().getRegisteredObjects(), ChaosUpdateEvent.class));
        assertFalse(registered(FMLCommonHandler.instance().bus().getRegisteredObjects(), GuiChaosBossBar.class));
    }

    /**
     * Returns true at the first handler that is an instance of the type. An empty iterable, or one
     * with no match, returns false.
     */
    private static boolean registered(Iterable<?> handlers, Class<?> type) {
        for (Object handler : handlers) {
            if (type.isInstance(handler)) {
                return true;
            }
        }
        return false;
    }
}
