/*
 * Defines a gezi armor set on its own registered material, with textures chosen by slot. When an
 * armor tick finds the full chaoswither gezi helmet, chestplate, leggings and boots worn, it
 * reapplies four buff effects. The slot check works the same way as the chaos set's.
 */
package mods.chaoswither.items.armor;

import mods.chaoswither.chaoswither;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;

public class ItemGeziArmor extends ItemArmor {

	/**
	 * Durability factor 12, per-slot reductions 7, 10, 8 and 6, enchantability 5.
	 */
	public static final ItemArmor.ArmorMaterial GeziArmor = EnumHelper.addArmorMaterial("geziarmor", 12, new int[]
	{ 7, 10, 8, 6 }, 5);

	public ItemGeziArmor(String unlocalizedName,ItemArmor.ArmorMaterial material, int type) {
		super(GeziArmor, 0, type);
		func_77655_b(unlocalizedName);
		func_111206_d("tanzanite:" + unlocalizedName);
		func_77637_a(CreativeTabs.field_78040_i);
	}

	@Override
	public String getArmorTexture(ItemStack itemStack, Entity entity, int slot,String type) {
		String texture = null;
			// Only armor type 2, the leggings, uses the second layer texture.
			if(this.field_77881_a == 2)
			{

			texture = "gezi_layer_2";
			} else

			{
				texture = "gezi_layer_1";

			}
		return "tanzanite:textures/models/armor/" + texture + ".png";
		}

	@Override
	public void onArmorTick(World world, EntityPlayer player,
			ItemStack itemStack) {
		if (isWearingFullSet(player, chaoswither.geziHelmet,
				chaoswither.geziChestplate, chaoswither.geziLeggings,
				chaoswither.geziBoots)) {


			// Amplifiers count from 0, so these give jump boost III, health boost VI, speed III
			// and haste II. Each has duration 0 and is re-added on every tick the full set is
			// worn.
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.func_76396_c(), 0, 2, true));
			player.func_70690_d(new PotionEffect(Potion.field_76434_w.func_76396_c(), 0, 5, true));
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), 0, 2, true));
			player.func_70690_d(new PotionEffect(Potion.field_76422_e.func_76396_c(), 0, 1, true));
		}
	}

	/**
	 * Slot 3 is the helmet and slot 0 the boots; any empty slot or mismatched item returns false.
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
