// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: arrows (hit, hurt, gone).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile {
    public Entity field_70250_c;
    private double damage = 2.0D;
    private boolean inGround;
    private int ticksInAir;

    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z) {
        super(world);
        func_70105_a(0.5F, 0.5F);
        func_70107_b(x, y, z);
    }

    public EntityArrow(World world, EntityLivingBase shooter, float velocity) {
        super(world);
        this.field_70250_c = shooter;
        func_70105_a(0.5F, 0.5F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v,
                shooter.field_70177_z, shooter.field_70125_A);
        Vec3 look = shooter.func_70676_i(1.0F);
        func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, velocity * 1.5F, 1.0F);
    }

    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }

    public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
        double[] m = EntityThrowable.heading(this, x, y, z, speed, inaccuracy);
        field_70159_w = m[0];
        field_70181_x = m[1];
        field_70179_y = m[2];
    }

    public void func_70243_d(boolean critical) {
        byte flags = field_70180_af.func_75683_a(16);
        field_70180_af.func_75692_b(16, Byte.valueOf((byte) (critical ? flags | 1 : flags & ~1)));
    }

    public boolean func_70241_g() {
        return (field_70180_af.func_75683_a(16) & 1) != 0;
    }

    public void func_70071_h_() {
        func_70030_z();
        // An arrow stuck in a block stays here for good, unlike the game's arrow, which counts its
        // ticks in the ground and is removed after 1200.
        if (inGround) {
            return;
        }
        MovingObjectPosition hit = EntityThrowable.findHit(this, ticksInAir < 5 ? field_70250_c : null);
        ++ticksInAir;
        if (hit != null && hit.field_72308_g != null) {
            double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int amount = (int) Math.ceil(speed * damage);
            if (func_70241_g()) {
                amount += field_70146_Z.nextInt(amount / 2 + 2);
            }
            if (hit.field_72308_g.func_70097_a(DamageSource.func_76353_a(this, field_70250_c == null ? this : field_70250_c), amount)) {
                func_70106_y();
            } else {
                // A refused hit turns the arrow back, as the game's does.
                field_70159_w *= -0.1D;
                field_70181_x *= -0.1D;
                field_70179_y *= -0.1D;
                field_70177_z += 180.0F;
                ticksInAir = 0;
            }
            return;
        }
        if (hit != null) {
            inGround = true;
            field_70159_w = field_70181_x = field_70179_y = 0.0D;
            return;
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;
        field_70181_x -= 0.05D;
    }
}
