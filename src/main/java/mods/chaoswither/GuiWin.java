package mods.chaoswither;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.GuiWinGame;

/**
 * The victory screen opened once when the Wither Player dies.
 */
@SideOnly(Side.CLIENT)
public class GuiWin extends GuiWinGame {
}
