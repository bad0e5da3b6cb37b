/*
 * Common proxy with lifecycle hooks. Only preInit does work here; init, postInit and openWinScreen
 * are empty.
 */
package mods.chaoswither.proxy;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import mods.chaoswither.event.ChaosUpdateEvent;

import net.minecraftforge.common.MinecraftForge;

public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        // Registered in pre-init so ChaosUpdateEvent's handlers are on the Forge event bus before
        // the later phases run.
        MinecraftForge.EVENT_BUS.register(new ChaosUpdateEvent());
    }

    public void init(FMLInitializationEvent event) {

    }

    public void postInit(FMLPostInitializationEvent event) {

    }

    /**
     * The Wither Player's win screen; only a client has a screen to open.
     */
    public void openWinScreen() {

    }

}
