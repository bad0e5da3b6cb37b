/*
 * Client-only biped renderer that draws EntityWitherPlayer with ModelWitherPlayer and one fixed
 * texture. On each texture lookup it compares a value from the model against a cached copy, and
 * swaps in a plain ModelWither when the two differ.
 */
package mods.chaoswither.model.Render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.model.ModelWitherPlayer;

import net.minecraft.client.model.ModelWither;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class RenderWitherPlayer extends RenderBiped {

    private static final ResourceLocation textures = new ResourceLocation("tanzanite:textures/entity/steve.png");
    /**
     * Last value seen from the model's func_82903_a, first set in the constructor.
     */
    private int field_82434_o;

    public RenderWitherPlayer() {
        super(new ModelWitherPlayer(), 0.5F, 1.0F);
        this.field_82434_o = ((ModelWitherPlayer)this.field_77045_g).func_82903_a();
    }

    protected ResourceLocation getEntityTex(EntityWitherPlayer entity)
    {
        int i = ((ModelWitherPlayer)this.field_77045_g).func_82903_a();

        // On a mismatch the cache is updated and the model becomes a vanilla ModelWither; the
        // texture returned is the same either way.
        if (i != this.field_82434_o)
        {
            this.field_82434_o = i;
            this.field_77045_g = new ModelWither();
        }
        return textures;
    }

    @Override
    protected ResourceLocation func_110856_a(EntityLiving entity) {
        return getEntityTex((EntityWitherPlayer)entity);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return func_110856_a((EntityWitherPlayer)entity);
    }
}
