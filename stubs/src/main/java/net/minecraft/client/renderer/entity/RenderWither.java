// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the wither renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelWither;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderWither extends RenderLiving {
    private static final ResourceLocation WITHER = new ResourceLocation("textures/entity/wither/wither.png");

    public RenderWither() {
        super(new ModelWither(), 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return WITHER;
    }
}
