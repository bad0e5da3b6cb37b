/*
 * After the in-game overlay is drawn, paints a two-line boss bar for the first living
 * EntityChaosWitherEx among the client world's loaded entities. The first line is its translated
 * name, coloured by ChaosUpdateEvent.makeColour1; the second is its health over its max health.
 */
package mods.chaoswither.gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.event.ChaosUpdateEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Draws the boss bar of the living chaos wither in the shown world: its name in shifting colours
 * and its health.
 */
@SideOnly(Side.CLIENT)
public class GuiChaosBossBar {

	private final Minecraft mc;

	public GuiChaosBossBar(Minecraft mc) {
		this.mc = mc;
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
		// Only the ALL element passes, so the bar is drawn once per frame rather than once for
		// each part of the HUD; a null world ends the call.
		if (event.type != RenderGameOverlayEvent.ElementType.ALL || this.mc.field_71441_e == null) {
			return;
		}
		for (Object o : this.mc.field_71441_e.field_72996_f) {
			if (o instanceof EntityChaosWitherEx && !((Entity) o).field_70128_L) {
				EntityChaosWitherEx wither = (EntityChaosWitherEx) o;
				// Each line is centred: half the scaled screen width minus half the text width.
				// The long casts drop fractions, for example 123456792 / 123456792.
				int middle = event.resolution.func_78326_a() / 2;
				String name = ChaosUpdateEvent.makeColour1(StatCollector.func_74838_a("entity.ChaosWither.name"));
				String health = (long) wither.func_110143_aJ() + " / " + (long) wither.func_110138_aP();
				this.mc.field_71466_p.func_78261_a(name, middle - this.mc.field_71466_p.func_78256_a(name) / 2, 2, 16777215);
				this.mc.field_71466_p.func_78261_a(health, middle - this.mc.field_71466_p.func_78256_a(health) / 2, 12, 16777215);
				// Only the first living wither found is shown.
				return;
			}
		}
	}
}
