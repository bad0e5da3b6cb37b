// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the launcher (loads the mods, then plays a number of ticks).
package net.minecraft.client.main;

import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;

public class Main {
    public static void main(String[] args) {
        // The first argument is read as a tick count (40 if absent), where the game's launcher
        // takes named options; a non-numeric argument throws NumberFormatException.
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 40;
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = startGame();
        System.out.println("[game] Player joined world 0; running " + ticks + " ticks");
        boolean dead = false;
        for (int i = 1; i <= ticks; i++) {
            mc.func_71407_l();
            if (!dead && (player.field_70128_L || player.func_110143_aJ() <= 0.0F)) {
                dead = true;
                System.out.println("[game] Player died in tick " + i);
            }
        }
        System.out.println("[game] stopped after " + ticks + " ticks; player health " + player.func_110143_aJ()
                + (player.field_70128_L ? " (dead)" : ""));
    }

    /**
     * What a player's game does before the first tick: the mods loaded (coremod first), the
     * registrations listed, then the integrated server's overworld with the player in it.
     */
    public static EntityPlayerSP startGame() {
        Minecraft mc = Minecraft.func_71410_x();
        Loader.instance().loadMods();
        report();
        MinecraftServer server = new MinecraftServer();
        WorldServer world = server.func_71218_a(0);
        mc.field_71441_e = world;
        EntityPlayerSP player = new EntityPlayerSP(world, "Player");
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        mc.field_71439_g = player;
        world.func_72838_d(player);
        return player;
    }

    private static void report() {
        System.out.println("[loader] mods: " + Loader.instance().getLoadedModIds());
        for (Map.Entry<String, Item> e : GameRegistry.getRegisteredItems().entrySet()) {
            System.out.println("[item] " + e.getKey() + " (" + e.getValue().getClass().getName() + ")");
        }
        for (Map.Entry<String, Block> e : GameRegistry.getRegisteredBlocks().entrySet()) {
            System.out.println("[block] " + e.getKey() + " (" + e.getValue().getClass().getName() + ")");
        }
        for (int id = 25; id <= 27; id++) {
            Potion p = Potion.field_76425_a[id];
            System.out.println("[potion] " + id + " " + (p == null ? "(none)" : p.func_76393_a() + " (" + p.getClass().getName() + ")"));
        }
        for (Map.Entry<String, Integer> e : EntityRegistry.getRegisteredEntities().entrySet()) {
            Class<?> c = EntityList.func_90035_a(e.getValue());
            System.out.println("[entity] " + e.getValue() + " " + e.getKey() + " (" + (c == null ? "?" : c.getName()) + ")"
                    + (EntityList.field_75627_a.containsKey(e.getValue()) ? " with spawn egg" : ""));
        }
        for (Map.Entry<Class<?>, Render> e : RenderManager.field_78727_a.field_78729_o.entrySet()) {
            System.out.println("[renderer] " + e.getKey().getName() + " -> " + e.getValue().getClass().getName());
        }
        try {
            System.out.println("[dimension] 255 -> provider type " + DimensionManager.getProviderType(255) + " ("
                    + DimensionManager.getProviderClass(255).getName() + ")");
        } catch (RuntimeException e) {
            System.out.println("[dimension] 255 -> none (" + e + ")");
        }
        bus("forge", MinecraftForge.EVENT_BUS);
        bus("fml", FMLCommonHandler.instance().bus());
    }

    private static void bus(String name, EventBus bus) {
        for (Object o : bus.getRegisteredObjects()) {
            System.out.println("[bus] " + name + ": " + o.getClass().getName());
        }
    }
}
