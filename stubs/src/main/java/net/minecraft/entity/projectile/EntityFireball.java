// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: fireballs (accelerate, hit, impact).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    public EntityLivingBase field_70235_a;
    public double field_70232_b;
    public double field_70233_c;
    public double field_70230_d;
    private int ticksAlive;

    public EntityFireball(World world) {
        super(world);
        func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World world, EntityLivingBase shooter, double ax, double ay, double az) {
        super(world);
        this.field_70235_a = shooter;
        func_70105_a(1.0F, 1.0F);
        func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
        // The direction is used exactly as given here, unlike the game's fireball, which first
        // adds random spread of a gaussian times 0.4 to each part.
        double length = Math.sqrt(ax * ax + ay * ay + az * az);
        if (length > 0.0D) {
            this.field_70232_b = ax / length * 0.1D;
            this.field_70233_c = ay / length * 0.1D;
            this.field_70230_d = az / length * 0.1D;
        }
    }

    protected abstract void func_70227_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        func_70030_z();
        MovingObjectPosition hit = EntityThrowable.findHit(this, ticksAlive < 25 ? field_70235_a : null);
        ++ticksAlive;
        if (hit != null) {
            func_70227_a(hit);
            if (field_70128_L) {
                return;
            }
        }
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w = (field_70159_w + field_70232_b) * 0.95D;
        field_70181_x = (field_70181_x + field_70233_c) * 0.95D;
        field_70179_y = (field_70179_y + field_70230_d) * 0.95D;
    }
}
