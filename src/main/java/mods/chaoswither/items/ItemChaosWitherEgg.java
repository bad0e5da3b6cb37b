/*
 * Defines an item that, when used, takes one from the stack unless field_75098_d is set and plays
 * "random.bow". Then, only where field_72995_K is false, it branches on func_70093_af(). When that
 * is true, it spawns a named EntityWither and runs damage, drop and chat calls on the player.
 * Otherwise, it spawns an EntityChaosWitherEx pinned at the player and sets the shared statics
 * chaoswither.happymode and chaoswither.sb. The tooltip hook appends four localized lines.
 */
package mods.chaoswither.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import mods.chaoswither.chaoswither;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.proxy.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemChaosWitherEgg extends Item{

	public ItemChaosWitherEgg()
	{
		this.func_77655_b("Chaos_Egg");
		this.func_111206_d("tanzanite:Chaos_Egg");
		if (ClientProxy.isClient()) {
			this.mc = Minecraft.func_71410_x();
		}
	}
    /**
     * Annotated CLIENT, so the field exists only in the client build, and server code must not
     * touch it: the constructor sets it on the client only.
     */
    @SideOnly(Side.CLIENT)
    Minecraft mc;
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		// Superclass lines come first, then keys 1 to 4 in order, each localized when the tooltip
		// is built.
		super.func_77624_a(stack, player, list, advanced);
		list.add(StatCollector.func_74838_a("info.ChaosWither.1"));
		list.add(StatCollector.func_74838_a("info.ChaosWither.2"));
		list.add(StatCollector.func_74838_a("info.ChaosWither.3"));
        list.add(StatCollector.func_74838_a("info.ChaosWither.4"));
	}
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
        // The count drops on both sides and before any spawn; a stack of 1 reaches 0, and the same
        // stack object is still returned.
        if(!player.field_71075_bZ.field_75098_d)
        {
            --stack.field_77994_a;
        }
        // The last argument is 0.4 divided by a value in [0.8, 1.2), so it falls in (0.333, 0.5];
        // a nextFloat of 0.5 gives 0.4 / 1.0 = 0.4.
        world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K)
		{
			// The true branch never creates EntityChaosWitherEx and leaves happymode and sb
			// unchanged.
			if (player.func_70093_af())
			{
				EntityWither entitywither = new EntityWither(world);
				entitywither.func_94058_c(StatCollector.func_74838_a("entity.ChaosWither.name"));
				entitywither.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
				world.func_72838_d(entitywither);
				// The wither's func_70606_j(0) is applied only after it has been added to the
				// world.
				entitywither.func_70606_j(0);
		        ItemStack block = new ItemStack(Blocks.field_150484_ah);
				player.func_70097_a(DamageSource.func_76358_a(entitywither), 200000f);
				player.func_70645_a(DamageSource.func_76358_a(entitywither));
				player.func_70606_j(0);
				player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0);
		        // Four item types are given 64 each, plus one chaoswither.chaossword; the block
		        // stack goes through func_70099_a separately.
		        player.func_145779_a(Items.field_151156_bN, 64);
		        player.func_145779_a(Items.field_151045_i, 64);
		        player.func_145779_a(Items.field_151043_k, 64);
		        player.func_145779_a(Items.field_151153_ao, 64);
		        player.func_145779_a(chaoswither.chaossword, 1);
		        player.func_70099_a(block,64.0f);
		        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("info.ChaosWither.remove")));
		        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("info.ChaosWither.playerDead")));
			}
			else
				{
					EntityChaosWitherEx entitychaoswither = new EntityChaosWitherEx(world);
					// Both statics are set before the spawn, and nothing in this class resets
					// them.
					chaoswither.happymode = true;
					chaoswither.sb=chaoswither.chaosegg;
					// The pinned position and the placement both use the player's coordinates, so
					// they match.
					entitychaoswither.setPinnedPosition(player.field_70165_t, player.field_70163_u, player.field_70161_v);
					entitychaoswither.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
					world.func_72838_d(entitychaoswither);
			        player.func_145747_a(new ChatComponentText(StatCollector.func_74838_a("entity.ChaosWither.name")+": "+StatCollector.func_74838_a("info.ChaosWither.spawn")));
				}
			}
		return stack;
	}

	class Chaos {
	}
}
