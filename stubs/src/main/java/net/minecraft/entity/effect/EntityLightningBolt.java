// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: a bolt that strikes what is near it once.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityLightningBolt extends EntityWeatherEffect {
    private int ticksLeft = 2;
    private boolean struck;

    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Strikes once; the real bolt strikes nearby entities every tick its state stays
        // non-negative, and starts fires.
        if (!struck) {
            struck = true;
            if (field_70170_p != null && !field_70170_p.field_72995_K) {
                double r = 3.0D;
                List list = field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - r, field_70163_u - r,
                        field_70161_v - r, field_70165_t + r, field_70163_u + r, field_70161_v + r));
                for (Object o : list) {
                    ((Entity) o).func_70077_a(this);
                }
            }
        }
        if (--ticksLeft < 0) {
            func_70106_y();
        }
    }
}
