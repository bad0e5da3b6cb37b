// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the two sides.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }

}
