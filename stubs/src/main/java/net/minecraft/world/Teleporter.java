// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: places an entity in a dimension (no portals).
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Teleporter {
    private final WorldServer worldServer;

    public Teleporter(WorldServer worldServer) {
        this.worldServer = worldServer;
    }

    /**
     * The position never changes here; vanilla finds or builds a portal.
     */
    public void func_77185_a(Entity entity, double x, double y, double z, float yaw) {
        if (!func_77184_b(entity, x, y, z, yaw)) {
            func_85188_a(entity);
            func_77184_b(entity, x, y, z, yaw);
        }
    }

    public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw) {
        return false;
    }

    public boolean func_85188_a(Entity entity) {
        return true;
    }

    public void func_85189_a(long time) {
    }
}
