// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: base of drawn things (draws nothing itself).
package net.minecraft.client.gui;

public class Gui {

}
