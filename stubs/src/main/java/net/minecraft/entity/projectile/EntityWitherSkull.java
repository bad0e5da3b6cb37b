// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the wither's skull.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWitherSkull extends EntityFireball {
    public EntityWitherSkull(World world) {
        super(world);
        func_70105_a(0.3125F, 0.3125F);
    }

    public EntityWitherSkull(World world, EntityLivingBase shooter, double ax, double ay, double az) {
        super(world, shooter, ax, ay, az);
        func_70105_a(0.3125F, 0.3125F);
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
    }

    public void func_82343_e(boolean invulnerable) {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (invulnerable ? 1 : 0)));
    }

    protected void func_70227_a(MovingObjectPosition hit) {
        if (field_70170_p != null && field_70170_p.field_72995_K) {
            return;
        }
        if (hit.field_72308_g != null) {
            // Without a shooter this deals 8, where the game deals 5; the game also withers the
            // target, heals the shooter on a kill and explodes.
            hit.field_72308_g.func_70097_a(field_70235_a != null ? DamageSource.func_76358_a(field_70235_a) : DamageSource.field_76376_m, 8.0F);
        }
        func_70106_y();
    }
}
