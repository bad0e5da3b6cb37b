/*
 * Defines a chaos armor set whose pieces all share one registered material, store no damage
 * through setDamage, and pick their texture by slot. When an armor tick finds the full chaoswither
 * helmet, chestplate, leggings and boots worn, it restores the wearer's health, clears the dead
 * flag, lowers the worn pieces' damage and reapplies five potion effects. isWearingFullSet gates
 * all of that work.
 */
package mods.chaoswither.items.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import mods.chaoswither.chaoswither;
import mods.chaoswither.event.ChaosUpdateEvent;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemChaosArmor extends ItemArmor {

	/**
	 * Registered through Forge's EnumHelper with durability factor 100000000, per-slot reductions
	 * 62000, 200000, 100000 and 50000, and enchantability 60000.
	 */
	public static final ItemArmor.ArmorMaterial ChaosArmor = EnumHelper.addArmorMaterial("chaosarmor", 100000000, new int[]
	{ 62000, 200000, 100000, 50000 }, 60000);

	public ItemChaosArmor(String unlocalizedName,ItemArmor.ArmorMaterial material, int type) {
		super(ChaosArmor, 0, type);
		func_77655_b(unlocalizedName);
		func_111206_d("tanzanite:" + unlocalizedName);
		func_77637_a(CreativeTabs.field_78040_i);
	}

	@Override
	public String getArmorTexture(ItemStack itemStack, Entity entity, int slot,
			String type) {
		String texture = null;
		// Armor type 2, the leggings, uses the second texture layer; every other type uses the
		// first.
		if(this.field_77881_a == 2)

		{
			texture = "chaos_layer_2";
		} else

		{
			texture = "chaos_layer_1";

		}
		return "tanzanite:textures/models/armor/" + texture + ".png";
	}

	@Override
	public void setDamage(ItemStack stack, int damage) {

		// Whatever damage is requested, 0 is passed to the parent, so damage set through this path
		// is always stored as 0.
		super.setDamage(stack, 0);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,
			List list, boolean advanced) {
		list.add(ChaosUpdateEvent.makeColour3(StatCollector.func_74838_a("enchantment.protect.all"))+" "+ChaosUpdateEvent.makeColour2(StatCollector.func_74838_a("info.unknown")));
	}

	@Override
	public void onArmorTick(World world, EntityPlayer player,
			ItemStack itemStack) {
		if (isWearingFullSet(player, chaoswither.chaosHelmet,
				chaoswither.chaosChestplate, chaoswither.chaosLeggings,
				chaoswither.chaosBoots)) {
			// A living wearer is topped up to max health. At 0 or below, health is forced to 20
			// and the dead flag is cleared first, so a wearer at 0 comes back with 20.
			float maxhealth;
			if(player.func_110143_aJ()>0)
				maxhealth=player.func_110138_aP();
			else
				maxhealth=20;

			player.field_70128_L = false;
			player.func_70606_j(maxhealth);
			ItemStack boots = player.func_82169_q(0);
			ItemStack legs = player.func_82169_q(1);
			ItemStack chest = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
			// Slot 0 is the boots and slot 3 the helmet; each piece's damage drops by 2, 4, 5 or
			// 2, but only while below that piece's max damage.
			if ((boots != null) && (boots.func_77960_j() < boots.func_77958_k())) {
				boots.func_77964_b(boots.func_77960_j() - 2);
			}
			if ((legs != null) && (legs.func_77960_j() < legs.func_77958_k())) {
				legs.func_77964_b(legs.func_77960_j() - 4);
			}
			if ((chest != null) && (chest.func_77960_j() < chest.func_77958_k())) {
				chest.func_77964_b(chest.func_77960_j() - 5);
			}
			if ((helmet != null) && (helmet.func_77960_j() < helmet.func_77958_k())) {
				helmet.func_77964_b(helmet.func_77960_j() - 2);
			}

			// Each effect has duration 0 and the ambient flag, and is re-added on every armor tick
			// that passes the full-set check; the strength amplifier of 10 means level XI.
			player.func_70690_d(new PotionEffect(Potion.field_76439_r.func_76396_c(), 0, 1, true));
			player.func_70690_d(new PotionEffect(Potion.field_76427_o.func_76396_c(), 0, 1, true));
			player.func_70690_d(new PotionEffect(Potion.field_76426_n.func_76396_c(), 0, 2, true));
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), 0, 2, true));
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.func_76396_c(), 0, 10, true));
		}
	}

	/**
	 * Armor slot 3 must hold the helmet down to slot 0 for the boots; an empty slot or any other
	 * item makes the check false.
	 */
	private boolean isWearingFullSet(EntityPlayer player, Item helmet, Item chestplate, Item leggings, Item boots) {
				return (player.field_71071_by.func_70440_f(3) != null)
						&& (player.field_71071_by.func_70440_f(3).func_77973_b() == helmet)
						&& (player.field_71071_by.func_70440_f(2) != null)
						&& (player.field_71071_by.func_70440_f(2).func_77973_b() == chestplate)
						&& (player.field_71071_by.func_70440_f(1) != null)
						&& (player.field_71071_by.func_70440_f(1).func_77973_b() == leggings)
						&& (player.field_71071_by.func_70440_f(0) != null)
						&& (player.field_71071_by.func_70440_f(0).func_77973_b() == boots);
	}

}
