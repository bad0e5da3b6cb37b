/*
 * Right-clicking this item spends one from the stack outside creative mode and plays a sound. On
 * the server it then hits every living entity in a box around the user. Players take very large
 * damage, get a combat-tracker entry, vanilla lightning, a 5000-point health cut and brief potion
 * effects. Other living entities get chaos lightning plus either setWitherHealth or a clamped
 * health cut and heavy damage; setHealth is the helper both branches share.
 */
package mods.chaoswither.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import mods.chaoswither.DamageSource.NewDamageSource;
import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Itemother extends Item {
	public Itemother() {
		this.func_77655_b("Item_other");
		this.func_111206_d("tanzanite:Item_other");
		if (ClientProxy.isClient()) {
			this.mc = Minecraft.func_71410_x();
		}
	}

	@SideOnly(Side.CLIENT)
	Minecraft mc;

	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(itemStack, player, list, advanced);
		list.add(StatCollector.func_74838_a("info.En1.1"));
	}

	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		// Creative-mode players keep the stack; anyone else uses up one item per right-click.
		if (!player.field_71075_bZ.field_75098_d) {
			--itemStack.field_77994_a;
		}
		// Pitch is 0.4 divided by a random value in [0.8, 1.2), so it lands in (0.33, 0.5]; a draw
		// of 0.5 gives 0.4 / 1.0 = 0.4.
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K) {
			// The user's bounding box grows by 10 blocks each way on x and z and 15 on y, so the
			// search spans about 20 blocks across and 30 high beyond the user's own size.
			List<Entity> list = world.func_72839_b(player,
					player.field_70121_D.func_72314_b(10.0D,15.0D,10.0D)); 
					//这里会取到范围内的所有实体（包括物品和环境实体）
					//所以要过滤
			if (list != null && !list.isEmpty()) {
				list.remove(player);
				for (int i = 0; i < list.size(); ++i) {
					Entity entity = (list.get(i));
					if (entity == null) {
						continue;
					}
					if ((entity instanceof EntityLivingBase)) {
						if ((entity instanceof EntityPlayer)) {
							// The source passes through four builder calls before 777777 damage is
							// dealt, and a fresh source is then given to the target's combat
							// tracker with its current health as both amounts.
							entity.func_70097_a(new NewDamageSource(player).func_76348_h().func_76359_i().func_82726_p()
									.func_76361_j(), 777777.0F);
							((EntityPlayer)entity).func_110142_aN().func_94547_a(new NewDamageSource(player),
									((EntityPlayer)entity).func_110143_aJ(), ((EntityPlayer)entity).func_110143_aJ());
							world.func_72942_c(new EntityLightningBolt(entity.field_70170_p, entity.field_70165_t,
									entity.field_70163_u, entity.field_70161_v));
							// A player at 20 health gets 20 - 5000 = -4980, which setHealth clamps
							// to 0; the six following effects last 5 to 12 ticks each.
							setHealth(((EntityPlayer)entity), ((EntityPlayer)entity).func_110143_aJ() - 5000.0F);
							((EntityPlayer)entity).func_70690_d(
									new PotionEffect(Potion.field_76422_e.func_76396_c(), 10, 5, true));
							((EntityPlayer)entity).func_70690_d(
									new PotionEffect(Potion.field_82731_v.func_76396_c(), 8, 5, true));
							((EntityPlayer)entity).func_70690_d(
									new PotionEffect(Potion.field_76437_t.func_76396_c(), 7, 3, true));
							((EntityPlayer)entity).func_70690_d(
									new PotionEffect(Potion.field_76421_d.func_76396_c(), 5, 4, true));
							((EntityPlayer)entity).func_70690_d(
									new PotionEffect(Potion.field_76431_k.func_76396_c(), 12, 2, true));
							((EntityPlayer)entity).func_70690_d(
									new PotionEffect(Potion.field_76438_s.func_76396_c(), 5, 34, true));
						} else {
							world.func_72942_c(new EntityChaosLightningBolt(entity.field_70170_p, entity.field_70165_t,
									entity.field_70163_u, entity.field_70161_v));
							// EntityWitherPlayer loses 700 through its own setWitherHealth and
							// skips the generic health cut and damage below.
							if ((entity instanceof EntityWitherPlayer)) {
								((EntityWitherPlayer)entity)
										.setWitherHealth(((EntityLivingBase)entity).func_110143_aJ() - 700.0F);
							}
							if (!(entity instanceof EntityWitherPlayer)) {
								setHealth(((EntityLivingBase)entity), ((EntityLivingBase)entity).func_110143_aJ() - 55500.0F);
								entity.func_70097_a(new NewDamageSource(player).func_82726_p().func_76361_j(), 1.0E7F);
							}
							if ((entity != null) && (!(entity instanceof EntityLivingBase))) {
								entity.func_70106_y();
								entity.func_70097_a(new NewDamageSource(player).func_82726_p().func_76361_j(), 1.0E7F);
							}
						}
					}
				}
			}
		}

		return itemStack;
	}

	/**
	 * MathHelper clamps the request into [0, max health], so a max of 20 and a request of 35
	 * stores 20. The value goes straight into data-watcher slot 6 instead of through the entity's
	 * own health setter.
	 */
	public void setHealth(EntityLivingBase entity, float health) {

		entity.func_70096_w().func_75692_b(6, Float
				.valueOf(MathHelper.func_76131_a(health, 0.0F, entity.func_110138_aP())));

	}


}
