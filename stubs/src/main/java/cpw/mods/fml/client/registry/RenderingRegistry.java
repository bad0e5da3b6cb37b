// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: entity renderer registration.
package cpw.mods.fml.client.registry;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    /**
     * This stub stores the renderer at once and never sets its manager, unlike FML, which stores
     * it later and sets the manager.
     */
    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
    }
}
