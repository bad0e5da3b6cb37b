// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the creeper (state in slot 16).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    public EntityCreeper(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) -1));
    }

    public void func_70829_a(int state) {
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) state));
    }
}
