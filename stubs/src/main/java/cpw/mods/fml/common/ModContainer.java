// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a loaded mod, as the loader sees it.
package cpw.mods.fml.common;

import com.google.common.eventbus.EventBus;

public interface ModContainer {
    String getModId();

    ModMetadata getMetadata();

    boolean registerBus(EventBus bus, LoadController controller);
}
