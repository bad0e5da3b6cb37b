// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: which renderer draws which entity class.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderManager {
    public static RenderManager field_78727_a = new RenderManager();

    /**
     * Empty here; the game prefills vanilla renderers.
     */
    public Map<Class<?>, Render> field_78729_o = new LinkedHashMap<Class<?>, Render>();

    public Render func_78715_a(Class<?> entityClass) {
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass()) {
            Render r = field_78729_o.get(c);
            if (r != null) {
                return r;
            }
        }
        return null;
    }
}
