// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: thrown things (straight moves, sampled hits).
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
    private EntityLivingBase thrower;
    private int ticksInAir;

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        func_70105_a(0.25F, 0.25F);
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v,
                thrower.field_70177_z, thrower.field_70125_A);
        Vec3 look = thrower.func_70676_i(1.0F);
        func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5F, 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        func_70107_b(x, y, z);
    }

    public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
        double[] m = heading(this, x, y, z, speed, inaccuracy);
        field_70159_w = m[0];
        field_70181_x = m[1];
        field_70179_y = m[2];
    }

    public EntityLivingBase func_85052_h() {
        return thrower;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        func_70030_z();
        MovingObjectPosition hit = findHit(this, ticksInAir < 5 ? thrower : null);
        ++ticksInAir;
        if (hit != null) {
            func_70184_a(hit);
            if (field_70128_L) {
                return;
            }
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;
        field_70181_x -= func_70185_h();
    }

    static double[] heading(Entity e, double x, double y, double z, float speed, float inaccuracy) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0.0D) {
            return new double[] {0.0D, 0.0D, 0.0D};
        }
        x = (x / length + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * speed;
        y = (y / length + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * speed;
        z = (z / length + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * speed;
        e.field_70126_B = e.field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
        e.field_70127_C = e.field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
        return new double[] {x, y, z};
    }

    static MovingObjectPosition findHit(Entity self, Entity ignore) {
        World world = self.field_70170_p;
        if (world == null) {
            return null;
        }
        double x0 = self.field_70165_t, y0 = self.field_70163_u, z0 = self.field_70161_v;
        double dx = self.field_70159_w, dy = self.field_70181_x, dz = self.field_70179_y;
        AxisAlignedBB area = AxisAlignedBB.func_72330_a(Math.min(x0, x0 + dx), Math.min(y0, y0 + dy), Math.min(z0, z0 + dz),
                Math.max(x0, x0 + dx), Math.max(y0, y0 + dy), Math.max(z0, z0 + dz)).func_72314_b(1.0D, 1.0D, 1.0D);
        List near = world.func_72839_b(self, area);
        // Hits are found by sampling the path at most a quarter block apart, so a box thinner than
        // a step can be missed, unlike the game's exact ray trace. For a motion length of 1.0,
        // steps is 4, testing t = 0, 0.25, 0.5, 0.75 and 1.
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.25D));
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            double px = x0 + dx * t, py = y0 + dy * t, pz = z0 + dz * t;
            for (Object o : near) {
                Entity e = (Entity) o;
                AxisAlignedBB b = e.field_70121_D;
                if (e != ignore && e.func_70067_L()
                        && px >= b.field_72340_a - 0.3D && px <= b.field_72336_d + 0.3D
                        && py >= b.field_72338_b - 0.3D && py <= b.field_72337_e + 0.3D
                        && pz >= b.field_72339_c - 0.3D && pz <= b.field_72334_f + 0.3D) {
                    return new MovingObjectPosition(e);
                }
            }
            int bx = MathHelper.func_76128_c(px), by = MathHelper.func_76128_c(py), bz = MathHelper.func_76128_c(pz);
            if (!world.func_147437_c(bx, by, bz)) {
                // The side is 1 when moving down and 0 otherwise, and the point is the sample
                // point, unlike the game, which reports the face actually crossed and the point on
                // it.
                return new MovingObjectPosition(bx, by, bz, dy < 0.0D ? 1 : 0, Vec3.func_72443_a(px, py, pz));
            }
        }
        return null;
    }
}
