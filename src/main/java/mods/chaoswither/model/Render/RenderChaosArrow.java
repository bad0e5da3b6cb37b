package mods.chaoswither.model.Render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;

/**
 * Draws the bow's bolt and the chaos arrows with the vanilla arrow item.
 */
@SideOnly(Side.CLIENT)
public class RenderChaosArrow extends RenderSnowball {

    /**
     * Drawn as the arrow item's flat icon, the way snowballs are drawn.
     */
    public RenderChaosArrow() {
        super(Items.field_151032_g);
    }
}
