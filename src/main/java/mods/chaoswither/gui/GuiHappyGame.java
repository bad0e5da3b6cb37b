package mods.chaoswither.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;

/**
 * The shared HUD that ChaosUpdateEvent puts back on every player tick.
 */
@SideOnly(Side.CLIENT)
public class GuiHappyGame extends GuiHappyIngame {

	/**
	 * The parent HUD unchanged, for the given client.
	 */
	public GuiHappyGame(Minecraft mc) {
		super(mc);
	}
}
