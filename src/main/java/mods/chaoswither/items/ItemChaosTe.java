/*
 * On right-click, moves a server player between dimension 255 and dimension 0, through a
 * WorldTeleporterChaos bound to the destination world.
 */
package mods.chaoswither.items;

import mods.chaoswither.world.WorldTeleporterChaos;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * The way into the chaos dimension (255) and back to the overworld, for a server player.
 */
public class ItemChaosTe extends Item {

	public ItemChaosTe() {
		this.func_77655_b("ChaosTe");
		this.func_111206_d("tanzanite:ChaosTe");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		// Acts only on the server side and only for a server player; in every case the stack is
		// returned as it was, not consumed.
		if (!world.field_72995_K && player instanceof EntityPlayerMP) {
			EntityPlayerMP playerMP = (EntityPlayerMP) player;
			// From 255 the player goes to 0; from any other dimension the player goes to 255.
			int dimension = playerMP.field_71093_bK == 255 ? 0 : 255;
			MinecraftServer server = MinecraftServer.func_71276_C();
			server.func_71203_ab().transferPlayerToDimension(playerMP, dimension, new WorldTeleporterChaos(server.func_71218_a(dimension)));
		}
		return stack;
	}
}
