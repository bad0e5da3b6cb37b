package mods.chaoswither.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiGameOver;

/**
 * The death screen of a doomed player.
 */
@SideOnly(Side.CLIENT)
public class GuiOver extends GuiGameOver {
}
