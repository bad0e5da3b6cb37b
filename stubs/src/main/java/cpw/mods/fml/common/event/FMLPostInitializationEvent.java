// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the post-init phase event.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
