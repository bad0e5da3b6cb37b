// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the end credits screen.
package net.minecraft.client.gui;

public class GuiWinGame extends GuiScreen {
}
