// Part of the stand-in for Minecraft 1.7.10 / Forge / FML (stubs/), not the real host: the wither (no AI, no heads).
package net.minecraft.entity.boss;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityWither extends EntityMob implements IBossDisplayData {
    public EntityWither(World world) {
        super(world);
        func_70105_a(0.9F, 4.0F);
        this.field_70178_ae = true;
        this.field_70728_aV = 50;
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(17, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(19, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(20, Integer.valueOf(0));
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEAD;
    }

    public void func_70690_d(PotionEffect effect) {
    }

    public int func_82203_t(int head) {
        return this.field_70180_af.func_75679_c(17 + head);
    }

    public int func_82212_n() {
        return this.field_70180_af.func_75679_c(20);
    }

    public boolean func_82205_o() {
        return func_110143_aJ() <= func_110138_aP() / 2.0F;
    }
}
