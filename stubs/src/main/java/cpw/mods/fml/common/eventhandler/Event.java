// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: base of every bus event (any may be cancelled).
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
