package mods.chaoswither.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiIngame;

/**
 * The HUD that ChaosUpdateEvent installs once a world ticks.
 */
@SideOnly(Side.CLIENT)
public class GuiHappyIngame extends GuiIngame {

	/**
	 * The vanilla HUD, under this type.
	 */
	public GuiHappyIngame(Minecraft mc) {
		super(mc);
	}
}
