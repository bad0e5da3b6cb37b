// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: mobs (no AI).
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class EntityLiving extends EntityLivingBase {
    protected int field_70728_aV;
    private EntityLivingBase attackTarget;
    private String customNameTag = "";

    public EntityLiving(World world) {
        super(world);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Follow range keeps its default of 32 here; the real EntityLiving sets its base value to
        // 16.
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
        ForgeHooks.onLivingSetAttackTarget(this, target);
    }

    protected String func_70639_aQ() {
        return null;
    }

    public void func_94058_c(String name) {
        this.customNameTag = name == null ? "" : name;
    }

    public String func_94057_bL() {
        return customNameTag;
    }

    public boolean func_94056_bM() {
        return customNameTag.length() > 0;
    }

    public String func_70005_c_() {
        return func_94056_bM() ? customNameTag : super.func_70005_c_();
    }
}
