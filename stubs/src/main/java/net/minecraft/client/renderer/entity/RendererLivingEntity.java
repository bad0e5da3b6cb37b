// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a living-entity renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RendererLivingEntity extends Render {
    protected ModelBase field_77045_g;

    public RendererLivingEntity(ModelBase model, float shadowSize) {
        this.field_77045_g = model;
    }
}
