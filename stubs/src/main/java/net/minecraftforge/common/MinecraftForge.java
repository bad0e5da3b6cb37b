// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the Forge event bus.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /**
     * Only the main bus here; Forge also has terrain and ore buses.
     */
    public static final EventBus EVENT_BUS = new EventBus();
}
