/*
 * Defines a sword item built on a custom tool material, with overrides for the hit, swing,
 * interaction and left-click hooks. Living targets are mostly passed to
 * EntityTool.AttackSimpleEntity. Player targets get a longer sequence of calls using
 * EntityDamageSource("chaos") and NewDamageSource. onHitEntity is static and takes any source
 * entity, so it can be used without an ItemStack or a player, and its player branch mirrors the
 * one in onLeftClickEntity. Every hook except onEntitySwing acts only when the target world's
 * field_72995_K is false.
 */
package mods.chaoswither.items;

import java.util.List;

import mods.chaoswither.DamageSource.NewDamageSource;
import mods.chaoswither.chaoswither;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityTool;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.EnumHelper;

public class ItemChaosSword extends ItemSword {

	/**
	 * The material is registered under "chaos" with the arguments Integer.MAX_VALUE, 999999,
	 * 9999999.0f, Float.MAX_VALUE and 0; since it is a static field, this registration runs once,
	 * when the class loads.
	 */
	public static Item.ToolMaterial enumToolMaterialChaos = EnumHelper.addToolMaterial("chaos" , Integer.MAX_VALUE , 999999 , 9999999.0f ,  Float.MAX_VALUE, 0);

	/**
	 * Passes the chaos material to ItemSword, then sets the "ChaosSword" name, the
	 * "tanzanite:Chaos_Sword" string and a creative tab.
	 */
	public ItemChaosSword() {
		super(enumToolMaterialChaos);
		this.func_77655_b("ChaosSword");
		this.func_111206_d("tanzanite:Chaos_Sword");
		this.func_77637_a(CreativeTabs.field_78040_i);
	}

	/**
	 * Skips EntityChaosWitherEx targets. attacker must be an EntityPlayer, or the cast
	 * throws. Always returns true.
	 */
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
		// A null target is skipped, and the side check reads the target's world, not the
		// attacker's.
		if(target != null && !target.field_70170_p.field_72995_K) {
			if(!(target instanceof EntityChaosWitherEx)){
				EntityTool.AttackSimpleEntity(target.field_70170_p, target, (EntityPlayer) attacker);
			}
		}
		return true;
	}

	@Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack)
    {
        // Entities that are not players skip the area attack and go straight to the superclass
        // call.
        if (entityLiving instanceof EntityPlayer) {

        	EntityPlayer player = (EntityPlayer) entityLiving;

        	// hit every living entity in a box in front of the player
        	Vec3 vec3 = player.func_70676_i(1.0f);
        	   // The box is shifted 3 blocks along the look vector. For example, vector (1, 0, 0)
        	   // moves it by 3 on x, and dy also adds func_70047_e().
        	   double dx=vec3.field_72450_a * 3.0D;
        	   double dy=player.func_70047_e()+vec3.field_72448_b*3.0D;
        	   double dz=vec3.field_72449_c * 3.0D;
        	// The box is the player's box after func_72314_b(3, 3, 3) and then func_72317_d(dx,
        	// dy, dz), so it is widened first and moved second.
        	List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D).func_72317_d(dx, dy, dz));
            if (list != null && !list.isEmpty()) {
                for (int i = 0; i < list.size(); i++) {
                    Entity entity = (Entity) list.get(i);
                    // Only EntityLivingBase results are attacked, and unlike func_77644_a there is
                    // no EntityChaosWitherEx exclusion here.
                    if (entity != null && entity instanceof EntityLivingBase) {
                        EntityTool.AttackSimpleEntity(entity.field_70170_p, (EntityLivingBase) entity, player);
                    }
				}
            }
            // This runs on every swing by a player whose field_75098_d is false, on both sides,
            // because nothing in this method checks field_72995_K.
            if (!player.field_71075_bZ.field_75098_d){
            	player.func_70606_j(player.func_110138_aP());
                player.func_71024_bL().func_75122_a(20, 20f);
            }
        }

        // The superclass result is returned unchanged, so the area hits above do not affect the
        // return value.
        return super.onEntitySwing(entityLiving, stack);
    }

	@Override
	public  boolean func_111207_a(ItemStack itemstack, EntityPlayer player, EntityLivingBase entity) {
		// Only player targets are changed, yet the method returns true for every target.
		if(!entity.field_70170_p.field_72995_K){
			if(entity instanceof EntityPlayer){
				((EntityPlayer) entity).field_71071_by.func_70436_m();
				// The new value is a quarter of func_110143_aJ() minus one: 20 becomes 4, and any
				// value of 4 or less becomes 0 or negative.
				entity.func_70606_j(entity.func_110143_aJ() / 4f - 1);
				entity.func_70097_a(DamageSource.func_76365_a(player), 1f);
			}
		}
		return true;
	}

	/**
	 * The three if blocks are independent, not an else chain: players take the first, other
	 * EntityLivingBase take the second, and the rest (except EntityItem) take the third. entity is
	 * dereferenced in the first check, so it must not be null.
	 */
	public static void onHitEntity(Entity source, Entity entity) {
		if(!entity.field_70170_p.field_72995_K){
			if(entity instanceof EntityPlayer){
				EntityPlayer entityPlayer = (EntityPlayer) entity;
				if(!entityPlayer.field_70128_L){
					// A player already at or below zero first gets func_70106_y(), and the rest of
					// the sequence still runs afterward.
					if (entityPlayer.func_110143_aJ() <= 0.0F) {
						entityPlayer.func_70106_y();
					}
					entityPlayer.func_70645_a(new EntityDamageSource("chaos", source));
					entityPlayer.func_130011_c(source);
					entityPlayer.func_110142_aN().func_94547_a(new EntityDamageSource("chaos",source), entityPlayer.func_110143_aJ(),  entityPlayer.func_110143_aJ());
					// The damage amount is whatever func_110143_aJ() returns at this point, after
					// the two calls above.
					entityPlayer.func_70097_a(new NewDamageSource(source).func_76348_h().func_76359_i(),  entityPlayer.func_110143_aJ());
					// Passes -1 here, while the same step in onLeftClickEntity passes 0.
					entityPlayer.func_70606_j(-1);
					source.func_70074_a(entityPlayer);
					entityPlayer.field_70170_p.func_72960_a(entityPlayer, (byte) 2);
					entityPlayer.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
					entityPlayer.func_71064_a(StatList.field_75960_y, 1);
					entityPlayer.func_130011_c(source);
				}
			}

		}
		if(!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer)) {
			if(entity instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) entity;

				// Entities already flagged field_70128_L are skipped entirely.
				if(!living.field_70128_L) {
					if (living.func_110143_aJ() <= 0f) {
						living.func_70106_y();
					}
					living.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
					living.func_70659_e(0);
					living.field_70172_ad = 0;
					living.field_70133_I = true;
					// Both MathHelper calls get field_70177_z converted from degrees to radians,
					// and each result is scaled by 0.5; the middle argument is a fixed 0.1. After
					// the call, field_70159_w and field_70179_y are cut to 60%.
					living.func_70024_g(-MathHelper.func_76126_a(living.field_70177_z * (float) Math.PI / 180.0F) * 1.0f * 0.5f, 0.10000000000000001D, MathHelper.func_76134_b(living.field_70177_z * (float) Math.PI / 180.0F) * 1.0F * 0.5F);
					living.field_70159_w *= 0.6D;
					living.field_70179_y *= 0.6D;
					living.func_70645_a(new EntityDamageSource("chaos", source));

					living.func_130011_c(source);
					// func_70606_j(0f) is called before the 300000 damage call, not after it.
					living.func_70606_j(0f);

					living.func_70097_a(DamageSource.field_76380_i, 300000);
					living.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0D);

					// The potion effect is applied last, and only to living entities that are not
					// players.
					living.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
				}
			}
		}
		// Catches entities that are neither players, EntityLivingBase nor EntityItem, so
		// EntityItem instances are left untouched.
		if(!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && !(entity instanceof EntityLivingBase) && !(entity instanceof EntityItem) && entity !=null) {
			// Sets the flag directly, whereas onLeftClickEntity calls func_70106_y() for the same
			// case.
			entity.field_70128_L = true;
		}
	}

	/**
	 * Returns true when a branch acts and false otherwise, for example for an EntityItem, for a
	 * player already flagged field_70128_L, or when field_72995_K is true.
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,Entity entity) {
    	if(!entity.field_70170_p.field_72995_K){
			if(entity instanceof EntityPlayer){
				EntityPlayer entityPlayer = (EntityPlayer) entity;
				if(!entityPlayer.field_70128_L){
					if (entityPlayer.func_110143_aJ() <= 0.0F) {
						entityPlayer.func_70106_y();
					}
					entityPlayer.func_70645_a(new EntityDamageSource("chaos", player));
					entityPlayer.func_130011_c(player);
					entityPlayer.func_110142_aN().func_94547_a(new EntityDamageSource("chaos",player), entityPlayer.func_110143_aJ(),  entityPlayer.func_110143_aJ());
					entityPlayer.func_70097_a(new NewDamageSource(player).func_76348_h().func_76359_i(),  entityPlayer.func_110143_aJ());
					entityPlayer.func_70606_j(0);
					player.func_70074_a(entityPlayer);
					entityPlayer.field_70170_p.func_72960_a(entityPlayer, (byte) 2);
					entityPlayer.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
					entityPlayer.func_71064_a(StatList.field_75960_y, 1);
					entityPlayer.func_130011_c(player);
					return true;
				}
			}
		}
    	if(!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer)) {
			if(entity instanceof EntityLivingBase) {
				// Non-player living targets are handed off whole to AttackSimpleEntity using the
				// player's world, with no EntityChaosWitherEx exclusion.
				EntityTool.AttackSimpleEntity(player.field_70170_p, (EntityLivingBase) entity, player);
				return true;
			}
		}
		if(!entity.field_70170_p.field_72995_K && !(entity instanceof EntityPlayer) && !(entity instanceof EntityLivingBase) && !(entity instanceof EntityItem) && entity !=null) {
			entity.func_70106_y();
			return true;
		}

		return false;
	}


}
