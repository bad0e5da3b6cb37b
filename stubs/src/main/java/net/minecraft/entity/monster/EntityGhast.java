// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the ghast.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob {
    public int field_70791_f;

    public EntityGhast(World world) {
        super(world);
        func_70105_a(4.0F, 4.0F);
        this.field_70178_ae = true;
        this.field_70728_aV = 5;
    }
}
