/*
 * Static hooks that change how entities live, die and lose items. Most of them first ask
 * checkEntity, which is true only for players that ChaosUpdateEvent.isGod accepts; those players
 * keep their health, items and connection. The per-world updateEntities pass keeps every
 * EntityChaosWitherEx alive and at full health, marks other non-player entities dead in a wither
 * world, and can spawn a new wither. It also sets the static flags ChaosUpdateEvent.WITHERLIVE and
 * chaoswither.happymode, which persist across calls.
 */
package mods.chaoswither.core.util;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ArrayList;
import java.util.List;

import mods.chaoswither.chaoswither;
import mods.chaoswither.entity.EntityChaosWither;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityTool;
import mods.chaoswither.event.ChaosUpdateEvent;
import mods.chaoswither.items.ItemChaosGodSword;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.server.S40PacketDisconnect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

	public class EventUtil {

	/**
	 * Only for protected players: it clears the dead flag and resets the death timer. Every other
	 * entity is left untouched.
	 */
	public static void setDead(Entity entity) {
		if (checkEntity(entity)) {
			entity.field_70128_L = false;
			if (entity instanceof EntityPlayer) {
				((EntityPlayer) entity).field_70725_aQ = 0;
			}
			return;
		}
	}

	/**
	 * Branch order decides the answer: a god reads 20 whatever is stored, a non-god that isOver
	 * accepts reads 0, and only then does a chaos wither get its fixed value. Everything else
	 * reads data-watcher slot 6.
	 */
	public static final float getHealth(EntityLivingBase entityLivingBase) {
		if (ChaosUpdateEvent.isGod(entityLivingBase)) {
			return 20.0F;
		} else if (!ChaosUpdateEvent.isGod(entityLivingBase) && ChaosUpdateEvent.isOver(entityLivingBase)) {
			return 0.0F;
		} else if (entityLivingBase instanceof EntityChaosWither) {
			return 123456792.0F;
		}else {
			return entityLivingBase.func_70096_w().func_111145_d(6);
		}
	}

	public static final float getMaxHealth(EntityLivingBase entityLivingBase) {
		return (float) entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111126_e();
	}

	/**
	 * The requested value is discarded: a protected player's stored health is set to its max
	 * health, since clamping max to [0, max] yields max. For example, with max 20 a request of 5
	 * stores 20. For anyone else nothing is written.
	 */
	public static void setHealth(EntityLivingBase entity, float health) {
		health = EventUtil.getMaxHealth(entity);
		if(checkEntity(entity)) {
			entity.field_70128_L = false;
			entity.func_70096_w().func_75692_b(6,
					MathHelper.func_76131_a(EventUtil.getMaxHealth(entity), 0.0F,
							EventUtil.getMaxHealth(entity)));
		}
	}

	public static void onDeathUpdate(EntityLivingBase entity) {
		if (checkEntity(entity)) {
			return;
		}
	}

	public static void onEntityRemoved(World world, Entity entity) {
		if ((entity instanceof EntityChaosWitherEx)) {
			return;
		}
	}

	public static void updateEntities(World world) {
		List entityList = new ArrayList();
		Entity chaosWither = null;

		chaosWither = new EntityChaosWitherEx(world);

		world.field_72997_g.addAll(entityList);
		world.field_72996_f.remove(entityList);
		if ((world.field_72996_f == null) || (world.field_72996_f.isEmpty())) {
			;
		}else {
    		// Walks the loaded-entity list, field_72996_f.
    		for(int i=0;i<world.field_72996_f.size();i++) {
    			Entity worldEntity = (Entity) world.field_72996_f.get(i);
    			if ((worldEntity instanceof EntityChaosWitherEx)) {
    				// A chaos wither is forced alive, and both its health and field_70735_aL are
    				// set to getMaxHealth1().
    				worldEntity.field_70128_L = false;
    				((EntityChaosWitherEx)worldEntity).func_70606_j(((EntityChaosWitherEx)worldEntity).getMaxHealth1());
    				((EntityChaosWitherEx)worldEntity).field_70735_aL = ((EntityChaosWitherEx)worldEntity).getMaxHealth1();
    				if (!worldEntity.field_70128_L) {
    					chaosWither.func_82149_j(worldEntity);
    					((EntityChaosWitherEx) chaosWither).setPinnedPosition(((EntityChaosWitherEx)worldEntity).poX, ((EntityChaosWitherEx)worldEntity).poY, ((EntityChaosWitherEx)worldEntity).poZ);
    				}

    				// Seeing any wither sets both global flags; this code never clears them.
    				ChaosUpdateEvent.WITHERLIVE = true;
    				chaoswither.happymode = true;
    			}
    			// In a wither world, each entity that is neither a wither nor a player is flagged
    			// dead and collected. Players are spared, but still set WITHERLIVE.
    			if (!(worldEntity instanceof EntityChaosWitherEx) && ChaosUpdateEvent.isWitherWorld(world)) {
    				if (!(worldEntity instanceof EntityPlayer)) {
    					worldEntity.field_70128_L = true;
    					entityList.add(worldEntity);
    				}
					ChaosUpdateEvent.WITHERLIVE = true;
    			}
    			if (worldEntity instanceof EntityPlayer) {
    				// God players are healed to max health on every pass.
    				if (ChaosUpdateEvent.isGod((EntityPlayer) worldEntity)) {
    					((EntityPlayer) worldEntity).func_70606_j(((EntityPlayer) worldEntity).func_110138_aP());
    				}
    			}
    		}
		}
		// With happymode set once a wither has been seen, a world later reported as having no
		// wither gets a fresh EntityChaosWitherEx spawned.
		if(ChaosUpdateEvent.isNoWitherWorld(world)) {
    		if(ChaosUpdateEvent.isWitherWorld(world)||chaoswither.happymode) {
    			world.func_72838_d(new EntityChaosWitherEx(world));
    		}
		}
		if ((world.field_72997_g == null) || (world.field_72997_g.isEmpty())) {
			;
		}else{
    		// Every chaos wither is removed from the unload list. For example, with [A, W, W, B],
    		// i=1 removes the first W, then the decrement lets i=1 see the second W.
    		for(int i=0;i<world.field_72997_g.size();i++) {
    			Entity worldEntity = (Entity) world.field_72997_g.get(i);
    			if ((worldEntity instanceof EntityChaosWitherEx)) {
    				world.field_72997_g.remove(worldEntity);
    				// stay on this index, the next entry has shifted into it
    				i--;
    			}
    		}
		}
	}

	/**
	 * Runs only when a world is loaded and it is not remote. Each live chaos wither has its max
	 * health reset and gets an extra update through func_72870_g.
	 */
	public static void updateEntities(Minecraft mc) {
		if ((mc.field_71441_e != null) && (!mc.field_71441_e.field_72995_K)) {
			List<Entity> entityList = mc.field_71441_e.field_72996_f;
			for (Entity entity : entityList) {
				if ((entity != null) && ((entity instanceof EntityChaosWitherEx)) && (!entity.field_70128_L)) {
					((EntityChaosWitherEx) entity).setMaxHealth();
					mc.field_71441_e.func_72870_g(entity);
				}
			}
		}
	}

	/**
	 * A protected player is revived in place: full health, dead flag cleared and death timer
	 * zeroed. The attacker is resolved, as an arrow's shooter or a living source, and EntityTool
	 * then acts on it, with separate calls for player and non-player attackers; the result is
	 * true. For anyone else, a LivingDeathEvent is posted, and the result is true unless a handler
	 * cancels it.
	 */
	public static boolean onLivingDeath(EntityLivingBase entity, DamageSource damageSource) {
		if (checkEntity(entity)) {
			entity.func_70606_j(entity.func_110138_aP());
			entity.field_70128_L = false;
			entity.field_70725_aQ = 0;
			Entity source = damageSource.func_76364_f();
			if (source != null) {
				EntityLivingBase attacker = null;
				if ((source instanceof EntityArrow)) {
					Entity shooter = ((EntityArrow) source).field_70250_c;
					if ((shooter instanceof EntityLivingBase)) {
						attacker = (EntityLivingBase) shooter;
					}
				} else if ((source instanceof EntityLivingBase)) {
					attacker = (EntityLivingBase) source;
				}
				if ((attacker != null) && ((entity instanceof EntityPlayer))) {
					if ((attacker instanceof EntityPlayer)) {
						EntityTool.AttackEntityPlayer(entity.field_70170_p, (EntityPlayer) attacker, (EntityPlayer) entity);
					} else {
						EntityTool.AttackSimpleEntity(entity.field_70170_p, attacker, (EntityPlayer) entity);
					}
				}
			}
			return true;
		}
		return !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, damageSource));
	}

	/**
	 * Null or non-player entities are never protected.
	 */
	public static boolean checkEntity(Entity entity) {
		if ((entity instanceof EntityPlayer)) {
			EntityPlayer player = (EntityPlayer) entity;
			return ChaosUpdateEvent.isGod(player);
		}
		return false;
	}

	/**
	 * A null item matches any item, and damage -1 or lower matches any damage. ItemChaosGodSword
	 * stacks are always kept. Main slots are cleared first, then armour, then the held cursor
	 * stack, and the summed stack sizes are returned. For example, with item null, damage -1, 16
	 * stone, a sword and a helmet, the result is 17 and the sword remains.
	 */
	public static int clearInventory(InventoryPlayer inventory, Item item, int damage) {
		int count = 0;
		for (int i = 0; i < inventory.field_70462_a.length; i++) {
			ItemStack itemstack = inventory.field_70462_a[i];
			if ((itemstack != null) && ((item == null) || (itemstack.func_77973_b() == item)) && (
					(damage <= -1) || (itemstack.func_77960_j() == damage)) && (!(itemstack.func_77973_b() instanceof ItemChaosGodSword))) {
				count += itemstack.field_77994_a;
				inventory.field_70462_a[i] = null;
			}
		}
		for (int i = 0; i < inventory.field_70460_b.length; i++) {
			ItemStack itemstack = inventory.field_70460_b[i];
			if ((itemstack != null) && ((item == null) || (itemstack.func_77973_b() == item)) && (
					(damage <= -1) || (itemstack.func_77960_j() == damage)) && (!(itemstack.func_77973_b() instanceof ItemChaosGodSword))) {
				count += itemstack.field_77994_a;
				inventory.field_70460_b[i] = null;
			}
		}
		if (inventory.func_70445_o() != null) {
			// Any mismatch on the cursor stack returns the count so far and leaves that stack in
			// place.
			if ((item != null) && (inventory.func_70445_o().func_77973_b() != item)) {
				return count;
			}
			if ((damage > -1) && (inventory.func_70445_o().func_77960_j() != damage)) {
				return count;
			}
			if ((inventory.func_70445_o().func_77973_b() instanceof ItemChaosGodSword)) {
				return count;
			}
			count += inventory.func_70445_o().field_77994_a;
			inventory.func_70437_b(null);
		}
		return count;
	}

	/**
	 * Protected players keep their held item. Otherwise the selected hotbar slot is emptied, and
	 * the event carries the stack that was there.
	 */
	public static void destroyCurrentEquippedItem(EntityPlayer player) {
		if (checkEntity(player)) {
			;
		}else {
			ItemStack orig = player.func_71045_bC();
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
			MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player, orig));
		}
	}

	public static void runTick(Minecraft mc) {
		EventUtil.updateEntities(mc);
	}

	
	/**
	 * Protected owners keep everything. Otherwise every stack except the god sword is dropped, and
	 * its slot is nulled after the drop so the stack is not left behind as well.
	 */
	public static void dropAllItems(InventoryPlayer inventory) {
		if (checkEntity(inventory.field_70458_d)) {
			return;
		}
    	for (int i = 0; i < inventory.field_70462_a.length; i++) {
    		if ((inventory.field_70462_a[i] != null)) {
    			if (!(inventory.field_70462_a[i].func_77973_b() instanceof ItemChaosGodSword)) {
    				inventory.field_70458_d.func_146097_a(inventory.field_70462_a[i], true, false);
    				inventory.field_70462_a[i] = null;
    			}
    		}
    	}
    	for (int i = 0; i < inventory.field_70460_b.length; i++) {
    		if ((inventory.field_70460_b[i] != null)) {
    			if (!(inventory.field_70460_b[i].func_77973_b() instanceof ItemChaosGodSword)) {
    				inventory.field_70458_d.func_146097_a(inventory.field_70460_b[i], true, false);
    				inventory.field_70460_b[i] = null;
    			}
    		}
    	}
    }

	/**
	 * Protected players are never kicked. Otherwise the disconnect packet is sent, and the
	 * listener closes the channel only after the send completes, so the client receives the
	 * reason; func_150721_g then stops reading further input.
	 */
	public static void kickPlayerFromServer(NetHandlerPlayServer playerNetServerHandler, final String message) {
    	if (checkEntity(playerNetServerHandler.field_147369_b)) {
    		return;
    	}
        final ChatComponentText chatcomponenttext = new ChatComponentText(message);
        playerNetServerHandler.field_147371_a.func_150725_a(new S40PacketDisconnect(chatcomponenttext), new GenericFutureListener[] {new GenericFutureListener()
        {
            private static final String __OBFID = "CL_00001453";
            public void operationComplete(Future future)
            {
            	playerNetServerHandler.field_147371_a.func_150718_a(chatcomponenttext);
            }
        }});
        playerNetServerHandler.field_147371_a.func_150721_g();
    }
}
