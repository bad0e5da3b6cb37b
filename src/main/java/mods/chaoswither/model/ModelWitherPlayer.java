package mods.chaoswither.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;

/**
 * A biped body that answers the wither model's func_82903_a, which RenderWitherPlayer watches.
 */
@SideOnly(Side.CLIENT)
public class ModelWitherPlayer extends ModelBiped {

    /**
     * Always 32, whatever the entity's state.
     */
    public int func_82903_a() {
        return 32;
    }
}
