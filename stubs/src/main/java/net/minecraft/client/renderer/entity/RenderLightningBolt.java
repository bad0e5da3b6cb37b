// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the lightning renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderLightningBolt extends Render {
    public RenderLightningBolt() {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
