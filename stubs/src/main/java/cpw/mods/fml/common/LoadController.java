// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: handed to a mod container's registerBus.
package cpw.mods.fml.common;

public class LoadController {
}
