// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a thrown item renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render {
    private static final ResourceLocation ITEMS = new ResourceLocation("textures/atlas/items.png");
    /**
     * Item ignored; the game renders it.
     */
    public RenderSnowball(Item item) {
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return ITEMS;
    }
}
