// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the biped renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public RenderBiped(ModelBiped model, float shadowSize) {
        super(model, shadowSize);
    }

    /**
     * Scale is ignored here, unlike the game's renderer.
     */
    public RenderBiped(ModelBiped model, float shadowSize, float scale) {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110856_a(EntityLiving entity) {
        return STEVE;
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return func_110856_a((EntityLiving) entity);
    }
}
