// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: an experience orb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int field_70530_e;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        func_70105_a(0.5F, 0.5F);
        this.field_70129_M = this.field_70131_O / 2.0F;
        func_70107_b(x, y, z);
        this.field_70530_e = value;
    }
}
