// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a coremod's container.
package cpw.mods.fml.common;

import com.google.common.eventbus.EventBus;

public class DummyModContainer implements ModContainer {
    private final ModMetadata md;

    public DummyModContainer(ModMetadata md) {
        this.md = md;
    }

    @Override
    public String getModId() {
        return md.modId;
    }

    @Override
    public ModMetadata getMetadata() {
        return md;
    }

    @Override
    public boolean registerBus(EventBus bus, LoadController controller) {
        return false;
    }
}
