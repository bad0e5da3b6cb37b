package mods.chaoswither.items;

import mods.chaoswither.entity.EntityBowThrow;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A bow that needs no arrows: released, it shoots an EntityBowThrow whose damage grows with the
 * draw, up to 800 after one second.
 */
public class ItemChaosBow extends ItemBow {

	public ItemChaosBow() {
		this.func_77655_b("ChaosBow");
		this.func_111206_d("tanzanite:Chaos_Bow");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Drawing starts at once with no arrow check, for the item's full use duration.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@Override
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
		// Ticks drawn: the full use duration minus the time left when released.
		int drawn = this.func_77626_a(stack) - timeLeft;
		// Capped at 20 ticks. 5 ticks give 200, 10 give 400, and 20 or more give 800.
		float damage = Math.min(drawn, 20) / 20.0F * 800.0F;
		// Spawned only on the server. The client sees the server's copy.
		if (!world.field_72995_K) {
			world.func_72838_d(new EntityBowThrow(world, player, damage));
		}
	}
}
