/*
 * Client-only renderer that draws EntityChaosWitherEx as the vanilla wither.
 */
package mods.chaoswither.model.Render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderWither;

@SideOnly(Side.CLIENT)
public class RenderChaosWither extends RenderWither {
}
