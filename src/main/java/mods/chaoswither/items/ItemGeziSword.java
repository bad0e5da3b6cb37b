/*
 * Defines a sword on the "gezi" material. Its hit hook deals a random amount below 123 to any
 * target except EntityChaosWitherEx, and when field_75098_d is set it also spawns the target's
 * capturedDrops and flags the target. The left-click hook adds a 1-in-29 AttackSimpleEntity roll,
 * a removal path that spawns a chicken at the target, and otherwise the same random damage. Both
 * hooks share one static Random.
 */
package mods.chaoswither.items;

import java.util.Iterator;
import java.util.Random;

import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityTool;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.util.EnumHelper;

public class ItemGeziSword extends ItemSword {

    private static final Random random = new Random();
    public static final Item.ToolMaterial US = EnumHelper.addToolMaterial("gezi", 123, 2131, 123.0f, 20.0f, 5);

    public ItemGeziSword() {
        super(US);
        this.func_77655_b("GeziSword");
        this.func_111206_d("tanzanite:Gezi_Sword");
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
        // Nothing happens unless attacker is an EntityPlayer, so the casts below cannot fail.
        if (target != null && !target.field_70170_p.field_72995_K && !(target instanceof EntityChaosWitherEx) && attacker instanceof EntityPlayer) {
            // nextInt(123) yields 0 to 122, so a roll of 0 deals no damage.
            int damage = ItemGeziSword.random.nextInt(123);

            if (target instanceof EntityPlayer) {
                // Player targets get an extra func_76359_i() in the source chain; other targets
                // get the same chain without it.
                target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker).func_76359_i().func_76361_j().func_76348_h().func_82726_p(), damage);
            } else {
                target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker).func_76361_j().func_76348_h().func_82726_p(), damage);
            }

            if (((EntityPlayer) attacker).field_71075_bZ.field_75098_d && !(target instanceof EntityPlayer)) {
            	// Every captured drop is added to the world before the flag is set, and player
            	// targets never take this path.
            	for (EntityItem drop : target.capturedDrops) {
            		target.field_70170_p.func_72838_d(drop);
            	}
            	target.field_70128_L = true;
            }
        }

        return true;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player,Entity entityLiving) {
	       if (entityLiving != null && !entityLiving.field_70170_p.field_72995_K && !(entityLiving instanceof EntityChaosWitherEx) && player instanceof EntityPlayer) {
	            // nextInt(29) gives 0 to 28, so roll < 1 only on 0, a 1-in-29 chance; this adds to
	            // the damage below rather than replacing it.
	            int roll = ItemGeziSword.random.nextInt(29);
	            if (roll < 1 && entityLiving instanceof EntityLivingBase) {
	            	EntityTool.AttackSimpleEntity(player.field_70170_p, (EntityLivingBase) entityLiving, player);
	            }
	            // With an empty capturedDrops, the removal still happens but there is no early
	            // return, so execution falls through to the damage step. Otherwise only the first
	            // drop is spawned, along with one chicken at the target's position.
	            if (player.field_71075_bZ.field_75098_d && !(entityLiving instanceof EntityPlayer)) {
	            	entityLiving.func_70106_y();
	            	entityLiving.field_70128_L = true;
	            	Iterator iterator = entityLiving.capturedDrops.iterator();
	            	if (iterator.hasNext()) {
	            		EntityItem drop = (EntityItem) iterator.next();
	            		entityLiving.field_70170_p.func_72838_d(drop);
	            		EntityChicken entitychicken = new EntityChicken(player.field_70170_p);
	            		entitychicken.func_70107_b(entityLiving.field_70165_t, entityLiving.field_70163_u, entityLiving.field_70161_v);
	            		player.field_70170_p.func_72838_d(entitychicken);
	            		return true;
	            		}
	                }
	            // A fresh roll, independent of the 29-sided one above.
	            int damage = ItemGeziSword.random.nextInt(123);
	            if (entityLiving instanceof EntityPlayer) {
	                entityLiving.func_70097_a(DamageSource.func_76365_a(player).func_76359_i().func_76361_j().func_76348_h().func_82726_p(), damage);
	                return true;
	            }
	            entityLiving.func_70097_a(DamageSource.func_76365_a(player).func_76361_j().func_76348_h().func_82726_p(), damage);
	            return true;
	       }
		// Reached when entityLiving is null, is an EntityChaosWitherEx, or field_72995_K is true.
		return false;

	}
}
