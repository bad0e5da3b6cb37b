// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a mob renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends RendererLivingEntity {
    public RenderLiving(ModelBase model, float shadowSize) {
        super(model, shadowSize);
    }
}
