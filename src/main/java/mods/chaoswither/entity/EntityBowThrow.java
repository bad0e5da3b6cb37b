/*
 * Fires a projectile with almost no gravity that forces whatever it hits to die and then sets off
 * an area strike. The constructors differ in spawn point, thrower, gravity, stored damage and
 * launch speed, and each one re-aims the shot along its current motion. On impact, func_70184_a
 * first deals with the directly hit entity: a non-player living entity has its health and max
 * health zeroed and may be pulled out of the world, and a player who is not exempt has their armor
 * worn down and is killed. Then, on the server only, it plays sounds, may rain ten
 * EntityChaosArrow from above, strikes everything within 3 blocks and removes itself. Both paths
 * write health through the shared setHealth helper.
 */
package mods.chaoswither.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mods.chaoswither.DamageSource.NewDamageSource;
import mods.chaoswither.chaoswither;
import mods.chaoswither.event.ChaosUpdateEvent;
import mods.chaoswither.items.ItemChaosBow;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBowThrow extends EntityThrowable
{
    private World world;
    /**
     * Returned by func_70185_h in place of the base gravity, so a default of 0.000001f keeps the
     * flight almost straight.
     */
    private float gravity;
    float damage;
    Random random;
    /**
     * Set only by the constructor that takes a damage value, where it is cast from the thrower.
     */
    private EntityPlayer player;

    public EntityBowThrow(World worldIn)
    {
        super(worldIn);
        this.gravity = 0.000001f;
        this.damage = 800.0f;
        this.random = new Random();
        this.world = worldIn;
        // Feeds the current motion back in as the heading, keeping the direction while setting
        // speed 3.0 and spread 1.0.
        this.func_70186_c(this.field_70159_w, this.field_70181_x,
                this.field_70179_y, 3.0f, 1.0f);
    }

    public EntityBowThrow(final World worldIn, final float gravity)
    {
        super(worldIn);
        this.gravity = 0.000001f;
        this.damage = 800.0f;
        this.random = new Random();
        this.world = worldIn;
        // Overwrites the default assigned a few lines above with the caller's gravity.
        this.gravity = gravity;
        this.func_70186_c(this.field_70159_w, this.field_70181_x,
                this.field_70179_y, 3.0f, 1.0f);
    }

    public EntityBowThrow(final World worldIn,
            final EntityLivingBase entityLiving)
    {
        super(worldIn, entityLiving);
        this.gravity = 0.000001f;
        this.damage = 800.0f;
        this.random = new Random();
        this.world = worldIn;
        this.func_70186_c(this.field_70159_w, this.field_70181_x,
                this.field_70179_y, 3.0f, 1.0f);
    }

    public EntityBowThrow(final World worldIn,
            final EntityLivingBase entityLiving, final float damage)
    {
        super(worldIn, entityLiving);
        this.gravity = 0.000001f;
        this.damage = 800.0f;
        this.random = new Random();
        this.world = worldIn;
        // Ignores the default and uses an even smaller fixed gravity, so shots fired by a living
        // entity fly flatter than the other variants.
        this.gravity = 0.00000001f;
        this.damage = damage;
        // Precondition: the thrower must be an EntityPlayer, or this cast fails.
        this.player = (EntityPlayer) this.func_85052_h();
        this.func_70186_c(this.field_70159_w, this.field_70181_x,
                this.field_70179_y, 3.0f, 1.0f);
    }

    public EntityBowThrow(final World worldIn, final double x, final double y,
            final double z)
    {
        super(worldIn, x, y, z);
        this.gravity = 0.000001f;
        this.damage = 800.0f;
        this.random = new Random();
        this.world = worldIn;
        this.func_70186_c(this.field_70159_w, this.field_70181_x,
                this.field_70179_y, 3.0f, 1.0f);
    }

    public EntityBowThrow(final World worldIn, final double x, final double y,
            final double z, final float gravity)
    {
        super(worldIn, x, y, z);
        this.gravity = 0.000001f;
        this.damage = 800.0f;
        this.random = new Random();
        this.world = worldIn;
        // As in the other gravity constructor, the caller's value replaces the default.
        this.gravity = gravity;
        // This variant launches at speed 10.0 instead of 3.0.
        this.func_70186_c(this.field_70159_w, this.field_70181_x,
                this.field_70179_y, 10.0f, 1.0f);
    }

    /**
     * Overrides the base class gravity so the value chosen by the constructor is used on every
     * tick.
     */
    protected float func_70185_h()
    {
        return this.gravity;
    }

    /**
     * Runs on both client and server. The direct-hit handling below has no side check, but sounds,
     * the arrow rain, the area strike and self-removal happen only where the world is not remote.
     */
    protected void func_70184_a(
            final MovingObjectPosition movingObjectPosition)
    {
        boolean hitEntity = false;
        if (movingObjectPosition.field_72308_g != null)
        {
            hitEntity = true;
            final Entity entity = movingObjectPosition.field_72308_g;
            // Players are excluded here and handled by the separate branch further down, and
            // entities already marked dead are skipped.
            if (entity != null
                    && entity instanceof EntityLivingBase
                    && !(entity instanceof EntityWitherPlayer)
                    && !(entity instanceof EntityChaosLightningBolt)
                    && !(entity instanceof EntityBowThrow)
                    && !(entity instanceof EntityPlayer) && !entity.field_70128_L)
            {
                final EntityLivingBase livingEntity = (EntityLivingBase) entity;
                // Runs the death routine with thrown-projectile damage credited to this shot and
                // its thrower before zeroing health, so death handling runs even though no damage
                // is dealt.
                livingEntity.func_70645_a(DamageSource.func_76356_a(this,
                        this.func_85052_h()));
                livingEntity.func_130011_c(this);
                if (livingEntity instanceof EntityWitherPlayer)
                {
                    livingEntity.field_70725_aQ += 2;
                    if (livingEntity.field_70725_aQ >= 7)
                    {
                        livingEntity.func_145779_a(chaoswither.itemother, 64);
                        livingEntity.func_145779_a(chaoswither.chaoscore, 1);
                        livingEntity.field_70128_L = true;
                    }
                }
                // Zeroes max health as well, so the clamp in setHealth cannot keep any health
                // above 0.
                livingEntity.func_110148_a(SharedMonsterAttributes.field_111267_a)
                        .func_111128_a(0.0);
                setHealth(livingEntity, 0.0f);
                // Worked case: a counter at 0 becomes 3, which fails the > 3 test below, so the
                // hard removal runs only if the counter was already above 0, for example on a
                // second hit.
                livingEntity.field_70725_aQ += 3;
                // Dragons are never removed this way and only keep the zeroed health.
                if (!(livingEntity instanceof EntityDragon)
                        && livingEntity.field_70725_aQ > 3
                        && !livingEntity.field_70128_L)
                {
                    livingEntity.func_70645_a(new NewDamageSource(
                            this.func_85052_h()));
                    livingEntity.func_130011_c(this.func_85052_h());
                    livingEntity.field_70128_L = true;
                    // Removes the entity through several paths at once: the world's unload list,
                    // the world's removal callback, the loaded-entity list and the chunk at the
                    // entity's stored chunk coordinates. This way no single list keeps it alive.
                    final List entityList = new ArrayList();
                    entityList.add(livingEntity);
                    livingEntity.field_70170_p.func_72828_b(entityList);
                    livingEntity.field_70170_p.func_72847_b(livingEntity);
                    livingEntity.field_70170_p.field_72996_f.remove(livingEntity);
                    livingEntity.field_70170_p
                            .func_72964_e(livingEntity.field_70176_ah,
                                    livingEntity.field_70164_aj)
                            .func_76622_b(livingEntity);
                    // Broadcasts entity state 3 after removal so watching clients see the death.
                    livingEntity.field_70170_p.func_72960_a(livingEntity,
                            (byte) 3);
                }
            }
            // Spares the thrower and any player for whom ChaosUpdateEvent.isGod or isGod1 returns
            // true.
            if (entity != null && entity instanceof EntityPlayer
                    && entity != this.func_85052_h()
                    && !ChaosUpdateEvent.isGod((EntityPlayer) entity)
                    && !ChaosUpdateEvent.isGod1((EntityPlayer) entity))
            {
                final EntityPlayer playerEntity = (EntityPlayer) entity;
                // Armor slots run from boots at index 0 to helmet at index 3.
                final ItemStack helmet = playerEntity.field_71071_by.field_70460_b[3];
                final ItemStack chest = playerEntity.field_71071_by.field_70460_b[2];
                final ItemStack legs = playerEntity.field_71071_by.field_70460_b[1];
                final ItemStack boots = playerEntity.field_71071_by.field_70460_b[0];
                // Players with the creative-mode capability are skipped entirely.
                if (!playerEntity.field_71075_bZ.field_75098_d)
                {
                    if (boots != null)
                    {
                        // Raises the damage value by two thirds with integer division. For
                        // example, 30 becomes 30 + 60/3 = 50, 1 stays 1 + 0 = 1, and undamaged
                        // armor at 0 stays 0.
                        boots.func_77964_b(boots.func_77960_j()
                                + boots.func_77960_j() * 2 / 3);
                    }
                    if (legs != null)
                    {
                        legs.func_77964_b(legs.func_77960_j()
                                + legs.func_77960_j() * 2 / 3);
                    }
                    if (chest != null)
                    {
                        chest.func_77964_b(chest.func_77960_j()
                                + chest.func_77960_j() * 2 / 3);
                    }
                    if (helmet != null)
                    {
                        helmet.func_77964_b(helmet.func_77960_j()
                                + helmet.func_77960_j() * 2 / 3);
                    }
                    // Marks the player dead first, then zeroes health and max health so the player
                    // cannot stay alive on either value.
                    playerEntity.func_70106_y();
                    setHealth(playerEntity, 0.0f);
                    playerEntity.func_110148_a(SharedMonsterAttributes.field_111267_a)
                            .func_111128_a(0.0);
                }
            }
        }
        if (!this.field_70170_p.field_72995_K)
        {
            // The thunder uses volume 10000.0f, so it carries much farther than the explosion
            // sound at 2.0f. Both pitches vary slightly with the entity's own random source.
            this.field_70170_p.func_72908_a(this.field_70165_t,
                    this.field_70163_u, this.field_70161_v,
                    "ambient.weather.thunder", 10000.0f,
                    0.8f + this.field_70146_Z.nextFloat() * 0.2f);
            this.field_70170_p.func_72908_a(this.field_70165_t,
                    this.field_70163_u, this.field_70161_v, "random.explode",
                    2.0f, 0.5f + this.field_70146_Z.nextFloat() * 0.2f);
            if (!this.field_70170_p.field_72995_K)
            {
                // The arrow rain and area strike both need the doFireTick game rule to be on and
                // the world's area check of radius 10 around the floored impact position to pass.
                // If either fails, the projectile only plays its sounds and removes itself.
                final boolean doFire = this.field_70170_p.func_82736_K()
                        .func_82766_b("doFireTick");
                final boolean firespreadarea = this.field_70170_p
                        .func_72873_a(
                                MathHelper.func_76128_c(this.field_70165_t),
                                MathHelper.func_76128_c(this.field_70163_u),
                                MathHelper.func_76128_c(this.field_70161_v), 10);
                if (doFire && firespreadarea)
                {
                    final int i = MathHelper.func_76128_c(this.field_70165_t);
                    final int j = MathHelper.func_76128_c(this.field_70163_u);
                    final int k = MathHelper.func_76128_c(this.field_70161_v);
                    // Spawns exactly ten arrows. Each starts 25 blocks above the impact, offset
                    // horizontally at a random angle by a Gaussian distance scaled by 0.5, which
                    // may be negative and so lands on the opposite side.
                    for (int index = 0; index < 10; ++index)
                    {
                        final double angle = this.field_70146_Z.nextDouble()
                                * 2.0 * Math.PI;
                        final double dist = this.field_70146_Z.nextGaussian()
                                * 0.5;
                        final double x = Math.sin(angle) * dist
                                + this.field_70165_t;
                        final double y = this.field_70163_u + 25.0;
                        final double z = Math.cos(angle) * dist
                                + this.field_70161_v;
                        // Horizontal drift uses a separate random angle with a speed from 0 to
                        // under 0.35.
                        final double dangle = this.field_70146_Z.nextDouble()
                                * 2.0 * Math.PI;
                        final double ddist = this.field_70146_Z.nextDouble()
                                * 0.35;
                        final double dx = Math.sin(dangle) * ddist;
                        final double dz = Math.cos(dangle) * ddist;
                        final EntityChaosArrow arrow = new EntityChaosArrow(
                                this.field_70170_p, this.func_85052_h(), x, y, z);
                        // Downward speed ranges from 0.15 up to just under 2.0, so the arrows
                        // arrive spread out in time.
                        arrow.func_70024_g(dx,
                                -(this.field_70146_Z.nextDouble() * 1.85 + 0.15),
                                dz);
                        // Each arrow is flagged critical and credited to this projectile's
                        // thrower.
                        arrow.func_70243_d(true);
                        this.field_70170_p.func_72838_d(arrow);
                    }
                    // Collects every entity within the bounding box grown by 3 in each direction,
                    // and removes the projectile itself from the list.
                    final List<Entity> entities = this.field_70170_p
                            .func_72872_a(Entity.class,
                                    this.field_70121_D
                                            .func_72314_b(3.0, 3.0, 3.0));
                    entities.remove(this);
                    for (final Entity target : entities)
                    {
                        // Unlike the direct hit, this filter also skips arrows, so the arrows just
                        // spawned are not struck. It does not skip players, so living players pass
                        // through here before the player branch below.
                        if (target instanceof EntityLivingBase
                                && !(target instanceof EntityWitherPlayer)
                                && !(target instanceof EntityChaosLightningBolt)
                                && !(target instanceof EntityBowThrow)
                                && !(target instanceof EntityArrow)
                                && !target.field_70128_L)
                        {
                            // Deals Float.MAX_VALUE thrown damage before zeroing health, so normal
                            // damage handling gets a chance to run first.
                            target.func_70097_a(DamageSource.func_76356_a(this,
                                    this.func_85052_h()), Float.MAX_VALUE);
                            final EntityLivingBase livingEntity2 = (EntityLivingBase) target;
                            if (livingEntity2 instanceof EntityWitherPlayer)
                            {
                                ((EntityWitherPlayer) livingEntity2)
                                        .setWitherHealth(livingEntity2
                                                .func_110143_aJ() - 500.0f);
                            }
                            livingEntity2.func_110148_a(SharedMonsterAttributes.field_111267_a)
                                    .func_111128_a(0.0);
                            setHealth(livingEntity2, 0.0f);
                            // Adding 7 pushes a counter at 0 straight to 7, so unlike the direct
                            // hit, the removal below runs on the first blast for any non-dragon
                            // that is still alive.
                            livingEntity2.field_70725_aQ += 7;
                            if (!(livingEntity2 instanceof EntityDragon)
                                    && livingEntity2.field_70725_aQ > 3
                                    && !livingEntity2.field_70128_L)
                            {
                                livingEntity2
                                        .func_70645_a(new NewDamageSource(
                                                this.func_85052_h()));
                                livingEntity2
                                        .func_130011_c(this.func_85052_h());
                                livingEntity2.field_70128_L = true;
                                final List entityList2 = new ArrayList();
                                entityList2.add(livingEntity2);
                                livingEntity2.field_70170_p
                                        .func_72828_b(entityList2);
                                livingEntity2.field_70170_p
                                        .func_72847_b(livingEntity2);
                                livingEntity2.field_70170_p.field_72996_f
                                        .remove(livingEntity2);
                                livingEntity2.field_70170_p
                                        .func_72964_e(livingEntity2.field_70176_ah,
                                                livingEntity2.field_70164_aj)
                                        .func_76622_b(livingEntity2);
                                livingEntity2.field_70170_p.func_72960_a(
                                        livingEntity2, (byte) 3);
                            }
                        }
                        // This branch has no creative, god or thrower exemption beyond the check
                        // inside it, so the thrower standing within 3 blocks is hit too unless in
                        // creative mode.
                        if (target instanceof EntityPlayer
                                && !target.field_70128_L)
                        {
                            final EntityPlayer playerEntity2 = (EntityPlayer) target;
                            final ItemStack helmet2 = playerEntity2.field_71071_by.field_70460_b[3];
                            final ItemStack chest2 = playerEntity2.field_71071_by.field_70460_b[2];
                            final ItemStack legs2 = playerEntity2.field_71071_by.field_70460_b[1];
                            final ItemStack boots2 = playerEntity2.field_71071_by.field_70460_b[0];
                            if (!playerEntity2.field_71075_bZ.field_75098_d)
                            {
                                if (boots2 != null)
                                {
                                    boots2.func_77964_b(boots2.func_77960_j()
                                            + boots2.func_77960_j() * 2 / 3);
                                }
                                if (legs2 != null)
                                {
                                    legs2.func_77964_b(legs2.func_77960_j()
                                            + legs2.func_77960_j() * 2 / 3);
                                }
                                if (chest2 != null)
                                {
                                    chest2.func_77964_b(chest2.func_77960_j()
                                            + chest2.func_77960_j() * 2 / 3);
                                }
                                if (helmet2 != null)
                                {
                                    helmet2.func_77964_b(helmet2.func_77960_j()
                                            + helmet2.func_77960_j() * 2 / 3);
                                }
                                // A player holding an ItemChaosBow is not marked dead, but still
                                // has health and max health zeroed.
                                if (!(playerEntity2.func_71045_bC()
                                        .func_77973_b() instanceof ItemChaosBow))
                                {
                                    playerEntity2.func_70106_y();
                                }
                                setHealth(playerEntity2, 0.0f);
                                playerEntity2.func_110148_a(SharedMonsterAttributes.field_111267_a)
                                        .func_111128_a(0.0);
                            }
                        }
                    }
                }
            }
            // Runs only on the server, so the projectile ends there after its first impact,
            // whether or not anything was hit.
            this.func_70106_y();
        }
    }

    // Writes the health value straight into the entity's data watcher slot, clamped to max health.
    public static void setHealth(final EntityLivingBase entity,
            final float health)
    {
        // Clamps between 0 and the current max health. For example, with max health 20 a request
        // of 30 is stored as 20, a negative value as 0, and after max health is zeroed any request
        // becomes 0.
        entity.func_70096_w().func_75692_b(6, MathHelper
                .func_76131_a(health, 0.0f, entity.func_110138_aP()));
    }
}
