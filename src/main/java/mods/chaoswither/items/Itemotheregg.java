/*
 * Right-clicking this item spends one from the stack outside creative mode and plays the bow
 * sound. On the server it also spawns a new EntityWitherPlayer 5 blocks along each axis from the
 * user, facing the user's yaw and pitch.
 */
package mods.chaoswither.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Itemotheregg extends Item {
	public Itemotheregg(){
		this.func_77655_b("other_egg");
		this.func_111206_d("tanzanite:" + "other_egg");
		if (ClientProxy.isClient()) {
			this.mc = Minecraft.func_71410_x();
		}
	}
	/**
	 * Client Minecraft reference, set only when ClientProxy.isClient() is true, so it stays null
	 * otherwise.
	 */
	@SideOnly(Side.CLIENT)
	Minecraft mc;
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,
			List list, boolean advanced) {
		super.func_77624_a(itemStack, player, list, advanced);
		list.add(StatCollector.func_74838_a("info.OE1.1"));
	}
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player) {
		if (!player.field_71075_bZ.field_75098_d) {
			--itemStack.field_77994_a;
		}
        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        if (!world.field_72995_K)
        {
            // A user at (100, 64, 200) gets the new entity at (105, 69, 205).
            EntityWitherPlayer witherPlayer = new EntityWitherPlayer(world);
            witherPlayer.func_70012_b(player.field_70165_t + 5.0D, player.field_70163_u + 5.0D, 
            		player.field_70161_v + 5.0D, player.field_70177_z, player.field_70125_A);
            world.func_72838_d(witherPlayer);
        }
        return itemStack;
	}

}
