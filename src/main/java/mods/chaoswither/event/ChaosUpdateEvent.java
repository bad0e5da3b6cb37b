/*
 * Forge event handlers that react to tooltips, targeting, attacks, hurt, death, entity joins and
 * world, player and server ticks, all driven by static predicates (isGod, isOtherGod1, isOver,
 * isSilly, isWitherWorld) that read inventories, active potion effects and a world's field_72996_f
 * list. Static state ties the handlers together: while WITHERLIVE or chaoswither.happymode is
 * true, isWitherWorld answers true for any world, and WitherPlayerList, filled by the player tick,
 * makes every world holding a listed player a wither world. The cwither set collects
 * EntityChaosWitherEx instances found by the world tick and living update so the server tick can
 * put them back into their world's list. Players that pass isGod or isOtherGod1 have damage events
 * cancelled and their health reset, while others in a wither world lose item use and are struck
 * repeatedly. The makeColour helpers build chat text whose colours shift with the system clock.
 */
package mods.chaoswither.event;

import com.google.common.collect.Sets;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;

import mods.chaoswither.chaoswither;
import mods.chaoswither.core.container.ChaosContainer;
import mods.chaoswither.entity.EntityChaosLightningBolt;
import mods.chaoswither.entity.EntityChaosWitherEx;
import mods.chaoswither.entity.EntityLongHit;
import mods.chaoswither.entity.EntityTool;
import mods.chaoswither.entity.EntityWitherPlayer;
import mods.chaoswither.gui.GuiHappyGame;
import mods.chaoswither.gui.GuiHappyIngame;
import mods.chaoswither.gui.GuiOver;
import mods.chaoswither.items.ItemChaosGodSword;
import mods.chaoswither.items.ItemChaosWitherEgg;
import mods.chaoswither.items.ItemSillyMode;
import mods.chaoswither.items.armor.ItemChaosArmor;
import mods.flammpfeil.slashblade.ItemSlashBlade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerUseItemEvent;

public class ChaosUpdateEvent {
	
	/**
	 * Copied from chaoswither.happymode once, when the class initialises, so later changes to
	 * happymode don't reach it. The handlers here only ever assign true to it: in onLivingUpdate
	 * when a live chaos wither updates, or when a player's world list holds one.
	 */
	public static boolean WITHERLIVE=chaoswither.happymode;
	
	protected Random rand;
	/**
	 * Built once at class load from the client instance. The player tick installs this same object
	 * as field_71456_v on every call, while the world tick installs a fresh GuiHappyIngame only on
	 * its first call.
	 */
	public static GuiHappyIngame gui=new GuiHappyGame(Minecraft.func_71410_x());
	public static List<String> godlist=new ArrayList();
	
	public static List<String> chaosGodPlayerList=null;

	public static List<EntityPlayer> WitherPlayerList=new ArrayList();
	
	/**
	 * HashSet, so adding a wither that is already present changes nothing. onWorldTickEvent and
	 * onLivingUpdate add to it, and onServerTick walks it to put each wither back into its world's
	 * list when it is missing.
	 */
	private Set<EntityChaosWitherEx> cwither=Sets.newHashSet();
	
	
	/**
	 * One shared wither created at class load against the client world field. The world tick
	 * queues it when a wither world has no chaos wither, onLivingUpdate copies a live wither's
	 * state and pinned position into it, and the per-player scan respawns it when a wither's
	 * field_70128_L is set or its health is not positive.
	 */
	public static EntityChaosWitherEx witherExB=new EntityChaosWitherEx(Minecraft.func_71410_x().field_71441_e);
	
	/**
	 * Four blues followed by five whites, so in the nine-step cycle five of every nine consecutive
	 * characters come out white.
	 */
	private static final EnumChatFormatting[] colour = new EnumChatFormatting[] {EnumChatFormatting.AQUA,  EnumChatFormatting.BLUE, EnumChatFormatting.DARK_AQUA, 
		      EnumChatFormatting.DARK_BLUE,  EnumChatFormatting.WHITE, EnumChatFormatting.WHITE, EnumChatFormatting.WHITE, EnumChatFormatting.WHITE, EnumChatFormatting.WHITE};
	
	private static final EnumChatFormatting[] colour1 = new EnumChatFormatting[] {EnumChatFormatting.AQUA,  EnumChatFormatting.BLUE, EnumChatFormatting.LIGHT_PURPLE, 
		      EnumChatFormatting.DARK_AQUA, EnumChatFormatting.DARK_BLUE,EnumChatFormatting.DARK_PURPLE};
	
	
	/**
	 * Thirteen colours, so a run of thirteen characters shows each of them once before the pattern
	 * repeats.
	 */
	private static final EnumChatFormatting[] colour2= new EnumChatFormatting[] { EnumChatFormatting.RED, EnumChatFormatting.GOLD, EnumChatFormatting.YELLOW, 
		      EnumChatFormatting.GREEN, EnumChatFormatting.AQUA, EnumChatFormatting.BLUE, 
		      EnumChatFormatting.LIGHT_PURPLE,  EnumChatFormatting.DARK_RED, EnumChatFormatting.DARK_GREEN, 
		      EnumChatFormatting.DARK_AQUA,  EnumChatFormatting.DARK_BLUE, EnumChatFormatting.DARK_PURPLE,  EnumChatFormatting.DARK_GRAY };
	
	/**
	 * Both entries are GRAY, so the output is gray whatever the offset, although a colour code is
	 * still written before every character.
	 */
	private static final EnumChatFormatting[] colour3= new EnumChatFormatting[] { EnumChatFormatting.GRAY,  EnumChatFormatting.GRAY};
	
	
	/**
	 * Each makeColour variant passes its own palette to formatting with the same 80 ms step.
	 */
	public static String makeColour1(String input) {
  	  	  return formatting(input, colour1, 80D);
  }
	
	public static String makeColour3(String input) {
 	  	  return formatting(input, colour3, 80D);
 }
	
	public static String makeColour2(String input) {
  	  	  return formatting(input, colour2, 80D);
  }
	
	public static String makeColour(String input) {
  	    return formatting(input, colour, 80D);
  }
	
	/**
	 * Writes one colour code before each character, choosing the code from a palette index that
	 * moves back by one per character and forward by one per time step. For example, with colour1
	 * (6 entries) and a masked clock of 400 ms, 400/80 = 5 gives offset 5, so character 0 takes
	 * index (0+6-5)%6 = 1 (BLUE) and character 1 takes 2 (LIGHT_PURPLE). 80 ms later the offset is
	 * 0 and character 0 takes AQUA, so the bands slide along the text.
	 */
	public static String formatting(String input, EnumChatFormatting[] colours, double delay) {
	    // Each EnumChatFormatting code prints as two characters, so every input character adds
	    // three to the output; the capacity matches that exactly.
	    StringBuilder sb = new StringBuilder(input.length() * 3);
	    // Keeps the divisor positive, so the offset stays a finite count of time steps.
	    if (delay <= 0)
	      delay = 0.001D; 
	    // The 0x3FFF mask keeps the clock in 0..16383, so with an 80 ms step the count runs 0..204
	    // and then drops back to 0, which makes the animation jump once per wrap instead of moving
	    // on smoothly.
	    int offset = (int)Math.floor((System.currentTimeMillis() & 0x3FFF) / delay) % colours.length;
	    for (int i = 0; i < input.length(); i++) {
	      char c = input.charAt(i);
	      // Adding colours.length before subtracting the offset keeps the sum non-negative, since
	      // the offset is always smaller than the palette length, so the modulo never yields a
	      // negative index.
	      int col = (i + colours.length - offset) % colours.length;
	      sb.append(colours[col].toString());
	      sb.append(c);
	    } 
	    return sb.toString();
  }
	
	public static void load() {

	}
	
	public ChaosUpdateEvent()
    {
	}
	
	/**
	 * Lets the world tick install the GuiHappyIngame overlay only on its first server-side call.
	 */
	public static boolean isOk=false;
	public static boolean isOk1=false;
	
	
	/**
	 * Returns false as soon as any EntityChaosWitherEx is found in the entity's world list, and
	 * true for a null or empty list. The null test is redundant beside instanceof, which is false
	 * for null.
	 */
	public static boolean isNoWither(EntityLivingBase entityliving) {
	    List list=entityliving.field_70170_p.field_72996_f;
	    if(list!=null&&!list.isEmpty()) {
	    	for(int i=0;i<list.size();i++) {
	    		Entity entity=(Entity) list.get(i);
	    		if(entity!=null&&entity instanceof EntityChaosWitherEx) {
	    			return false;
	    		}
	    	}
	    }
		return true;
	}
	
	/**
	 * Same scan as isNoWither but takes the world directly; onTick, onServerTick and
	 * onWorldTickEvent pair it with isWitherWorld to decide whether a chaos wither has to be
	 * added.
	 */
	public static boolean isNoWitherWorld(World world) {
	    List list=world.field_72996_f;
	    if(list!=null&&!list.isEmpty()) {
	    	for(int i=0;i<list.size();i++) {
	    		Entity entity=(Entity) list.get(i);
	    		if(entity!=null&&entity instanceof EntityChaosWitherEx) {
	    			return false;
	    		}
	    	}
	    }
		return true;
	}
	
	
	public static boolean isWither(Entity entity) {
		// indexOf compares by equals. Player ticks add each player once, and one entry is enough
		// to match.
		if(entity instanceof EntityPlayer&&WitherPlayerList.indexOf((EntityPlayer)entity)!=-1) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks in order: the two static flags, then each loaded entity for a listed player or a
	 * chaos wither, then ChaosContainer.yes or ChaosContainer.i above 99, then a non-null
	 * chaoswither.sb. The world and living-update handlers set ChaosContainer.i to 100, so once a
	 * live chaos wither has been seen, 100 > 99 keeps this true even after the wither leaves the
	 * list, until i is lowered. Because the player tick lists a player only while this returns
	 * true, and this returns true for any world holding a listed player, the two feed each other.
	 */
	public static boolean isWitherWorld(World world) {
	    List list=world.field_72996_f;
	    if(WITHERLIVE) return true;
	    if(chaoswither.happymode) return true;
	    if(list!=null&&!list.isEmpty()) {
	    	for(int i=0;i<list.size();i++) {
	    		Entity entity=(Entity) list.get(i);
	    		if(isWither(entity))
	    			return true;
	    		if(entity!=null&&entity instanceof EntityChaosWitherEx||isWither(entity)) {
	    			return true;
	    		}
	    	}
	    }
	    if(ChaosContainer.yes||ChaosContainer.i>99)
	    	return true;
	    else if (chaoswither.sb!=null) {
	    	return true;
	    }
		return false;
	}
	
	/**
	 * True when any active effect's id equals the id of chaoswither.SILLY. An entity with no
	 * effects skips the loop and gets false.
	 */
	public static boolean isSilly(EntityLivingBase entity) {
		Collection list=entity.func_70651_bq();
		if(list.size()>0) {
			for(final Object o: list) {
				if(o instanceof PotionEffect) {
					PotionEffect potion=(PotionEffect) o;
					if(potion.func_76456_a()==chaoswither.SILLY.field_76415_H) {
						return true;
					}
				}
			}
		}
		return false;	
	}
	
	/**
	 * Returns false at once when field_70128_L is set. Otherwise it is true when the ondeath
	 * effect is active or, for players, when any slot up to func_70302_i_() holds the youaredied
	 * item.
	 */
	public static boolean isOver(EntityLivingBase entity) {
		
		if(entity.field_70128_L) return false;
		
		Collection list=entity.func_70651_bq();
		if(list.size()>0) {
			for(final Object o: list) {
				if(o instanceof PotionEffect) {
					PotionEffect potion=(PotionEffect) o;
					if(potion.func_76456_a()==chaoswither.ondeath.field_76415_H) {
						return true;
					}
				}
			}
		}
		
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack itemStack = player.field_71071_by.func_70301_a(i);
				if (itemStack != null && itemStack.func_77973_b() == chaoswither.youaredied) {
					return true;
				}
			}
		}
		return false;	
	}
	
	/**
	 * Every entry of field_70460_b must be a non-null ItemChaosArmor stack; the first empty or
	 * different slot gives false. An array of length zero passes.
	 */
	public static boolean isGod1(EntityPlayer player) {
		for (ItemStack itemStack : player.field_71071_by.field_70460_b) {
			if (itemStack == null || !(itemStack.func_77973_b()instanceof ItemChaosArmor))
					return false;
		}
		return true;
	}
	
	/**
	 * True only for players carrying chaoswither.silly in any slot up to func_70302_i_(); any
	 * other entity gives false.
	 */
	public static boolean isOtherGod1(EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player=(EntityPlayer)entity;
			for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
				ItemStack itemStack = player.field_71071_by.func_70301_a(i);
				if(itemStack!=null&&itemStack.func_77973_b()==chaoswither.silly) 
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Opposite test to a sword search: true unless some slot holds an ItemChaosGodSword.
	 * Non-players count as having none and get true.
	 */
	public static boolean isnoChaossword(EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player=(EntityPlayer)entity;
			for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
				ItemStack itemStack = player.field_71071_by.func_70301_a(i);
				if(itemStack!=null&&itemStack.func_77973_b()instanceof ItemChaosGodSword) 
					return false;
			}
		}
		return true;
	}
	
	/**
	 * A player qualifies by any of three routes, checked in this order: a full set of
	 * ItemChaosArmor, an ItemChaosGodSword anywhere in the inventory, or an active invincible
	 * effect. Non-players, chaos withers included, never qualify.
	 */
	public static boolean isGod(EntityLivingBase entity) {
		if(entity instanceof EntityPlayer) {
			EntityPlayer player=(EntityPlayer)entity;
			if(isGod1(player))
				return true;
			
			for(int i=0;i<player.field_71071_by.func_70302_i_();i++) {
				ItemStack itemStack = player.field_71071_by.func_70301_a(i);
				if(itemStack!=null&&itemStack.func_77973_b()instanceof ItemChaosGodSword) 
					return true;
			}
			
			Collection list=player.func_70651_bq();
			if(list.size()>0) {
				for(final Object o: list) {
					if(o instanceof PotionEffect) {
						PotionEffect potion=(PotionEffect) o;
						if(potion.func_76456_a()==chaoswither.invincible.field_76415_H) {
							return true;
						}
					}
				}
			}
			
			
		}
		return false;
	}
	

	/**
	 * Replaces only the first tooltip line that contains either the localised attack-damage label
	 * or the lookup of the literal "Attack Damage". The value becomes makeColour2 text, which
	 * depends on the clock, so the colours shift each time the tooltip is rebuilt.
	 */
	@SubscribeEvent
    public void onTooltip(ItemTooltipEvent event) {
        if(event.itemStack.func_77973_b() instanceof ItemChaosGodSword) {
            for(int x = 0; x < event.toolTip.size(); x++) {
                if(event.toolTip.get(x).contains(StatCollector.func_74838_a("attribute.name.generic.attackDamage")) || event.toolTip.get(x).contains(StatCollector.func_74838_a("Attack Damage"))) {
                    event.toolTip.set(x, EnumChatFormatting.BLUE + StatCollector.func_74838_a("attribute.name.generic.attackDamage") + EnumChatFormatting.BLUE + " +"+makeColour2(StatCollector.func_74838_a("info.unknown")));
                    break;
                }
            }
        }
    }
	
	/**
	 * Runs on the server only and ignores players as the entity doing the targeting. When the
	 * target passes isGod, the targeting entity's target fields are cleared through
	 * func_70604_c(null) and func_70624_b(null) and func_70659_e(0.0F) is applied. The event
	 * itself is not cancelled; the handler works on the entity directly.
	 */
	@SubscribeEvent
	public void onLivingSetAttackTarget(LivingSetAttackTargetEvent event)
    {
		if(event.entity.field_70170_p.field_72995_K)
			return;
		if(event.entity instanceof EntityPlayer) {
			return;
		}
		EntityLivingBase entity=event.target;
        if(entity==null) {
        	return;
        }
        if (event.entity.field_70128_L||!(event.entity instanceof EntityLivingBase))
        {
            return;
        }
        if (entity instanceof EntityPlayer&&isGod((EntityPlayer)entity))
        {
            ((EntityLivingBase)event.entity).func_70604_c(null);
            if(event.entity instanceof EntityLiving) {
            	((EntityLiving) event.entity).func_70624_b(null);
            }
            ((EntityLivingBase)event.entity).func_70659_e(0.0F);
            
            // A protected target that also holds chaoswither.silly strikes the would-be attacker
            // back through EntityTool, except an EntityWitherPlayer, which the empty branch leaves
            // alone.
            if(isOtherGod1((EntityPlayer)entity))
            {
            	if(event.entity instanceof EntityWitherPlayer) {
            		
            	}
            	else {
            		EntityTool.AttackSimpleEntity(entity.field_70170_p, (EntityLivingBase)event.entity, entity);
            	}
            }
            
            entity.field_70128_L=false;
            // A non-positive func_110138_aP() falls back to 20.0F. The same fallback is repeated
            // wherever a protected player's health is reset in this class.
            if(entity.func_110138_aP()>0.0F)
            	entity.func_70606_j(entity.func_110138_aP());
            else entity.func_70606_j(20.0F);
        }
	}
	
	/**
	 * Handles a player's melee swing. Hitting a chaos wither empties the attacker's field_70462_a,
	 * cancels the swing and resets the wither with func_70606_j. Hitting another player can strike
	 * that target when it is marked by isOver, and a protected target cancels the swing.
	 */
	@SubscribeEvent
	public void onLivingAttack1(AttackEntityEvent event) {
		 if(event.entityLiving!=null&&event.entityLiving instanceof EntityPlayer) {
			 EntityPlayer player=(EntityPlayer)event.entityLiving;
			 if(event.target instanceof EntityChaosWitherEx) {
		         EntityChaosWitherEx wither = (EntityChaosWitherEx)event.target;
		         if (player instanceof EntityPlayer) {
		             for (int i = 0; i < player.field_71071_by.field_70462_a.length; ++ i) {
		                  if (player.field_71071_by.field_70462_a[i] != null) {
		                	  player.field_71071_by.field_70462_a[i] = null;
		                  }
		                  // Sits inside the slot loop, so func_70674_bp runs once for every slot
		                  // index, empty ones included.
		                  player.func_70674_bp();
		             }
		             event.setCanceled(true);
		             wither.func_70606_j(wither.func_110138_aP());
		         }
			 }
			 if(event.entityLiving instanceof EntityPlayer)
             {
				 EntityPlayer attacker=(EntityPlayer)event.entityLiving;
			 	 if(event.target instanceof EntityPlayer) 
			 	 {
	                 EntityPlayer target=(EntityPlayer)event.target;
                     if(!isGod(target)&&isOver(target)&&!target.field_70128_L) {
                    	 // player and attacker are the same object, both cast from
                    	 // event.entityLiving, so these checks concern the attacker.
                    	 if(player.func_70089_S()&&player.func_110143_aJ()!=0.0F)
                    		  EntityTool.AttackEntityPlayer(attacker.field_70170_p, target, attacker);
                     }
	                 if(isGod(target)||isOtherGod1(target))
		             {
	                	 // A protected attacker is not struck back: they would strike back in turn
	                	 // without end.
	                	 if(attacker instanceof EntityPlayer&&target!=player&&!isGod(attacker)&&!isOtherGod1(attacker)) {
	                		 EntityTool.AttackEntityPlayer(attacker.field_70170_p, attacker, target);
	                	 }
			             if(target.func_110138_aP()>0.0F)
			            	 target.func_70606_j(target.func_110138_aP());
			             else target.func_70606_j(20.0F);
			             // Clears field_70128_L on the attacker, not the target, as the last step
			             // before cancelling.
			             attacker.field_70128_L=false;
			             event.setCanceled(true);
		             }
			 	 }	 
			 }
		 }
	}
	
	
	/**
	 * Server-side filter on entities entering a world; each check can only add a cancellation, and
	 * the last one that matches decides. Items holding ItemSillyMode are always refused.
	 */
	@SubscribeEvent   
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
         Entity entity = event.entity;
         if(entity != null && !event.world.field_72995_K) {
        	 if(entity instanceof EntityChaosWitherEx) {
        		  event.setCanceled(false);
        	 }
        	 if(entity instanceof EntityItem&&((EntityItem) entity).func_92059_d()!=null&&((EntityItem) entity).func_92059_d().func_77973_b() instanceof ItemSillyMode)
        		 event.setCanceled(true);
        	 if(entity instanceof EntityItem&&((EntityItem) entity).func_92059_d().func_77973_b() instanceof ItemChaosWitherEgg) {}
        	 // In a wither world every joining entity except chaos withers, lightning bolts and
        	 // players is refused.
        	 if(isWitherWorld(event.world)&&!(entity instanceof EntityChaosWitherEx)&&!(entity instanceof EntityLightningBolt)&&!(entity instanceof EntityPlayer))
        		 event.setCanceled(true);
        	 List loaded=entity.field_70170_p.field_72996_f;
        	 if(loaded!=null&&!loaded.isEmpty()) {
        		 for(int i=0;i<loaded.size();i++) {
        			 Entity other=(Entity)loaded.get(i);
        			 // The test does not depend on the loaded entity beyond it being non-null, so
        			 // any non-empty list repeats the same verdict; unlike the check above it does
        			 // not spare lightning bolts, so a joining lightning bolt is refused here in a
        			 // wither world.
        			 if(other!=null&&isWitherWorld(event.world)&&!(entity instanceof EntityChaosWitherEx)&&!(entity instanceof EntityPlayer)&&!(entity instanceof EntityItem)&&!(entity instanceof EntityXPOrb)&&!(entity instanceof EntityPlayerMP)&&!(entity instanceof EntityPlayerSP)) {
        				 event.setCanceled(true);
        			 } 
        			 // A living loaded player holding chaossword also blocks entities whose
        			 // func_70068_e to that player is 15 or less. Players, EntityLongHit, items
        			 // and XP orbs are exempt, but chaos withers are not, so a wither joining that
        			 // close is refused.
        			 if(other!=null&&other instanceof EntityPlayer&&!(entity instanceof EntityPlayer)&&!(entity instanceof EntityLongHit)&&!(entity instanceof EntityItem)&&!(entity instanceof EntityXPOrb)&&!(entity instanceof EntityPlayerMP)&&!(entity instanceof EntityPlayerSP)) {
        				 if(other.field_70128_L==false&&((EntityPlayer)other).func_70694_bm() != null) {
        					 if(((EntityPlayer)other).func_70694_bm().func_77973_b()==chaoswither.chaossword&&entity.func_70068_e(other)<=15) {
	        					 event.setCanceled(true);
        					 } 
        				 	} 
        			 }
        			 }
        		 }
        	 }         
	}
	
	/**
	 * Handles LivingAttackEvent on both sides, unlike onAttack, which returns on the client. Forge
	 * does not deliver a cancelled event to handlers that lack receiveCanceled, so when one of
	 * these two handlers cancels, the other is not reached for that event. A player marked by
	 * isOver strikes itself through EntityTool, protected players are cancelled and reset, and
	 * chaos withers always have the attack cancelled and func_70606_j applied.
	 */
	@SubscribeEvent
	public void onLivingAttack1(LivingAttackEvent event) {
		if(event.entityLiving instanceof EntityPlayer)
         {
             EntityPlayer player=(EntityPlayer)event.entityLiving;
             if(!isGod(player)&&isOver(player)&&!player.field_70128_L) {
                	if(player.func_70089_S()&&player.func_110143_aJ()!=0.0F)
                   		 EntityTool.AttackEntityPlayer(player.field_70170_p, player, player);
             }
             if(isGod(player)||isOtherGod1(player))
             {
            	 event.setCanceled(true);
	             if(player.func_110138_aP()>0.0F)
	            	 player.func_70606_j(player.func_110138_aP());
	             else player.func_70606_j(20.0F);
	             player.field_70128_L=false;
             }
         }
		 if(event.entityLiving!=null&&event.entityLiving instanceof EntityChaosWitherEx) {
	         EntityChaosWitherEx wither = (EntityChaosWitherEx)event.entityLiving;
	         event.setCanceled(true);
	         wither.func_70606_j(wither.func_110138_aP());
		 }
	}
	
	/**
	 * Server-only. Any unprotected entity marked by isOver gets the ondeath effect again for 5000
	 * ticks at amplifier 5, renewing it before it runs out.
	 */
	@SubscribeEvent
	public void onAttack(LivingAttackEvent event)
    {
        if (event.entityLiving.field_70170_p.field_72995_K) {
            return;
        }
		if(event.entityLiving instanceof EntityLivingBase) {
			EntityLivingBase entity=event.entityLiving;
			if(!isGod(entity)&&isOver(entity)&&!entity.field_70128_L) {
				entity.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
			}
			
            if(event.entityLiving instanceof EntityPlayer)
            {
	            EntityPlayer player=(EntityPlayer)event.entityLiving;
		        if(isGod(player)||isOtherGod1(player))
		        {
                    // Resolves the true attacker: an arrow is traced to its field_70250_c if that
                    // is a living entity, a living source is used directly, and anything else
                    // leaves attacker null, so no strike back happens.
                    Entity source = event.source.func_76346_g();
                    if (source != null)
                    {
                        EntityLivingBase attacker = null;
                        if (source instanceof EntityArrow)
                        {
                            Entity shooter= ((EntityArrow)source).field_70250_c;
                            
                            if (shooter instanceof EntityLivingBase)
                            {
                                attacker = (EntityLivingBase)shooter;
                               
                            }
                        }
                        else if (source instanceof EntityLivingBase)
                        {
                            attacker = (EntityLivingBase)source;
                        }
                        
                        if (attacker != null)
                        {
                        	// Players are struck through AttackEntityPlayer; other living
                        	// attackers go through AttackSimpleEntity unless they are the player
                        	// itself or a chaos wither, which are spared.
                        	if(attacker instanceof EntityPlayer&&attacker!=player)
                        		EntityTool.AttackEntityPlayer(player.field_70170_p, attacker, player);
                        	else {
                        		if(attacker!=player&&!(attacker instanceof EntityChaosWitherEx))
                        			EntityTool.AttackSimpleEntity(attacker.field_70170_p, attacker, player);
                        	}
                                
                        }
                    }
		             if(player.func_110138_aP()>0.0F)
		            	 player.func_70606_j(player.func_110138_aP());
		             else player.func_70606_j(20.0F);
		             player.field_70128_L=false;
		             event.setCanceled(true);
		        }
            }
		}
	}
	
	/**
	 * Players that pass isGod or isOtherGod1 have their death cancelled, func_70606_j applied and
	 * field_70128_L cleared.
	 */
	@SubscribeEvent
	public void onLivingDeath1(LivingDeathEvent event) {
		if(event.entityLiving instanceof EntityLivingBase) {
			 if(event.entityLiving!=null&&event.entityLiving instanceof EntityChaosWitherEx) {
		         EntityChaosWitherEx wither = (EntityChaosWitherEx)event.entityLiving;
		         // The chaos wither's death is always cancelled, and its max health is restored.
		         event.setCanceled(true);
		         wither.restoreHealth(wither.func_110138_aP());
			 }
			
			if(event.entityLiving instanceof EntityPlayer) {
				EntityPlayer player=(EntityPlayer) event.entityLiving;
				if(isGod(player)||isOtherGod1(player)) {
					event.setCanceled(true);
		             if(player.func_110138_aP()>0.0F)
		            	 player.func_70606_j(player.func_110138_aP());
		             else player.func_70606_j(20.0F);
		             player.field_70128_L=false;
				}
			}
		 
		
	     }
	}
	
	/**
	 * Server worlds only. TickEvent is posted for both the start and end phase and no phase is
	 * checked, so the body runs twice per world tick.
	 */
	@SubscribeEvent
	public void onTick(TickEvent.WorldTickEvent event) {
		if(event.world==null) {
			return;
		}
        if (event.world.field_72995_K) {
            return;
        }
        if(!isOk) {
        	isOk=true;
        	
        	Minecraft.func_71410_x().field_71456_v=new GuiHappyIngame(Minecraft.func_71410_x());
        }
          List list1=event.world.field_72996_f;
          if(list1!=null&&!list1.isEmpty()) {
            for(int i=0;i<event.world.field_72996_f.size();i++) {
            	 Entity entity=(Entity)event.world.field_72996_f.get(i);
            	 if(entity!=null&&entity instanceof EntityChaosWitherEx) {
            		 EntityChaosWitherEx wither=(EntityChaosWitherEx) entity;
            		  // setTimeStop1 never reads its second argument and skips every
            		  // EntityChaosWitherEx on its own, so passing the wither only triggers a
            		  // freeze of everything else.
            		  setTimeStop1(Minecraft.func_71410_x(),wither);
                      // Pins the wither to poX/poY/poZ in all three groups of position fields each
                      // tick; the int casts truncate toward zero, so a poX of -3.7 stores -3.
                      wither.field_70165_t = wither.poX;
                      wither.field_70163_u = wither.poY;
                      wither.field_70161_v = wither.poZ;
                      wither.field_70118_ct = (int) wither.poX;
                      wither.field_70117_cu = (int) wither.poY;
                      wither.field_70116_cv = (int) wither.poZ;
                      wither.field_70142_S = wither.poX;
                      wither.field_70137_T = wither.poY;
                      wither.field_70136_U = wither.poZ;
                 }
            	 // This test sits inside the per-entity loop, so it is evaluated once for every
            	 // loaded entity and can queue witherExB several times in one tick while
            	 // isNoWitherWorld still finds no wither.
            	 if(isWitherWorld(event.world)&&isNoWitherWorld(event.world)) {
            	    	List<Entity> toLoad=new ArrayList();
                        toLoad.add(witherExB);
                        event.world.func_72868_a(toLoad);
            	 }
            }
          }
	}
	
	
	/**
	 * Has no side or phase check, so it runs for every player on each side, twice per tick. It
	 * always installs the shared gui overlay, and in a wither world it freezes other entities,
	 * lists the player for isWither and calls func_72973_f on the player when the held item is
	 * neither chaosegg nor chaossword.
	 */
	@SubscribeEvent
	public void onTick(TickEvent.PlayerTickEvent event) {
		
        if(event.player instanceof EntityPlayer) {
        	EntityPlayer player=(EntityPlayer) event.player;
        	Minecraft.func_71410_x().field_71456_v=gui;
        	if(isWitherWorld(player.field_70170_p)) {
        		 setTimeStop1(Minecraft.func_71410_x(),null);
        		 Minecraft.func_71410_x().func_71364_i();
        		 // The player is added once while the world is a wither world. This is what makes
        		 // isWither true for them.
        		 if(!WitherPlayerList.contains(player))
        			 WitherPlayerList.add(player);
        		 if(player.func_70694_bm()!=null&&
        				 player.func_70694_bm().func_77973_b()!=chaoswither.chaosegg&&
        				 player.func_70694_bm().func_77973_b()!=chaoswither.chaossword)
        			 player.field_70170_p.func_72973_f(player);
        	}
        	
        	if(!isGod(player))
        	{
	             // Any unprotected player in a wither world takes this path on every tick,
	             // whatever their health, so the game-over screen reappears whenever no other
	             // screen is open.
	             if((player.field_70128_L||player.func_110143_aJ()<=0.0F||isWitherWorld(player.field_70170_p))) 
	             {
	            	 Minecraft.func_71410_x().field_71439_g.func_71150_b(-1); 
	                 if(Minecraft.func_71410_x().field_71462_r == null) {
	                  		    // GuiGameHappyOver is an inner class, so this instance is bound to
	                  		    // this handler object.
	                  		    GuiGameHappyOver gameOver = new GuiGameHappyOver();
	                  		    Minecraft.func_71410_x().func_147108_a(gameOver);
	                  		    Minecraft.func_71410_x().field_71462_r = gameOver; 
                     }
	                 
	             }
        	}
            // A protected player who is flagged, at zero health, or looking at a GuiGameOver has
            // func_71150_b called with func_110138_aP(). The screen is closed only outside a
            // wither world, so inside one the game-over screen stays.
            if(isGod(player)&&(player.field_70128_L||player.func_110143_aJ()<=0.0F||(Minecraft.func_71410_x().field_71462_r instanceof GuiGameOver))) 
            {
            	Minecraft.func_71410_x().field_71439_g.func_71150_b(Minecraft.func_71410_x().field_71439_g.func_110138_aP()); 
                if(isWitherWorld(player.field_70170_p)==false) {
                   	Minecraft.func_71410_x().field_71462_r = null; 
                   	 Minecraft.func_71410_x().func_147108_a(null);
                }               
            }
            if(isGod(player)||isOtherGod1(player))
            {
                // indexOf compares by equals; a protected player missing from field_72996_f is
                // queued back through func_72868_a before the flags are reset.
                if(event.player.field_70170_p.field_72996_f.indexOf(event.player)==-1)
                {
                	List<Entity> toLoad=new ArrayList();
                    toLoad.add(event.player);
                    event.player.field_70170_p.func_72868_a(toLoad);
                }
                player.field_70128_L=false;
                player.field_70725_aQ=0;
                player.field_70133_I=false;
                player.field_70737_aN=0;
                if(player.func_110138_aP()>0.0F)
	            	 player.func_70606_j(player.func_110138_aP());
	            else player.func_70606_j(20.0F);
            }   
        }
	}
	
	/**
	 * Protected players are cancelled and reset first. An unprotected player marked by isOver then
	 * strikes itself through AttackEntityPlayer1, and every unprotected marked entity gets ondeath
	 * renewed.
	 */
	@SubscribeEvent
	public void onLivingHurt1(LivingHurtEvent event) {
		if(event.entityLiving instanceof EntityLivingBase)
        {
            EntityLivingBase entity=event.entityLiving;
            if(event.entityLiving instanceof EntityPlayer)
            {
                EntityPlayer player=(EntityPlayer)event.entityLiving;
                if(isGod(player)||isOtherGod1(player))
                {
                	event.setCanceled(true);
    	             if(player.func_110138_aP()>0.0F)
    	            	 player.func_70606_j(player.func_110138_aP());
    	             else player.func_70606_j(20.0F);
    	             player.field_70128_L=false;	
                }
                if(!isGod(entity)&&isOver(entity)&&!entity.field_70128_L) {
                	EntityChaosWitherEx.AttackEntityPlayer1(player.field_70170_p, player, player);
                }
            }
            if(!isGod(entity)&&isOver(entity)&&!entity.field_70128_L) {
				entity.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
			}
        }
	}
	
	
	
	/**
	 * Display names of players this class has given field_75101_c through isGod. The revoke branch
	 * in onLivingUpdate only clears flight for names in this set, so capabilities granted
	 * elsewhere are left alone. Keyed by name, so two players sharing a display name share one
	 * entry.
	 */
	private Set<String> flyer = Sets.newHashSet();
	
    /**
     * Builds an update event for the client player and calls onLivingUpdate directly rather than
     * posting it, so no other handler sees it and any cancellation set on it is discarded.
     */
    @SubscribeEvent
    public void onTick(TickEvent.ServerTickEvent event) 
    {
        LivingEvent.LivingUpdateEvent livingEvent = new LivingEvent.LivingUpdateEvent(Minecraft.func_71410_x().field_71439_g);
        onLivingUpdate(livingEvent);
    }
	
    
    /**
     * Second handler for ServerTickEvent; with no phase check it also runs twice per server tick.
     */
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent e) {
		for (EntityChaosWitherEx boss:cwither){
            if(!boss.field_70170_p.field_72996_f.contains(boss)){
            	boss.field_70170_p.field_72996_f.add(boss);
            	boss.field_70170_p.func_72923_a(boss);
            }
        }
		
		 // Spawns a chaos wither into the client world when it counts as a wither world but holds
		 // none. EVENT_BUS.post returns true when the event was cancelled, and onEntityJoinWorld
		 // can cancel it, for example near a chaossword holder; in that case spawnWither adds a
		 // wither anyway without posting any event.
		 if(isNoWitherWorld(Minecraft.func_71410_x().field_71441_e)&&isWitherWorld(Minecraft.func_71410_x().field_71441_e)) {
		    	EntityChaosWitherEx witherEx=new EntityChaosWitherEx(Minecraft.func_71410_x().field_71441_e);
				if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(witherEx, Minecraft.func_71410_x().field_71441_e))) {
					
					spawnWither(Minecraft.func_71410_x().field_71441_e);
				} else {
					Minecraft.func_71410_x().field_71441_e.func_72838_d(witherEx);
				}
			}
		 
		 if(isWitherWorld(Minecraft.func_71410_x().field_71441_e)) {		 
			 Minecraft.func_71410_x().field_71441_e.func_72894_k(18.0F);
			 Minecraft.func_71410_x().field_71441_e.func_147442_i(18.0F);
		 }
		 
		 // Each chaos wither is forced every server tick to a base attribute of 123456789 and
		 // func_70606_j(1.2345679E08F). The float is the nearest representable value, 123456792,
		 // because floats at that size are spaced 8 apart. Data watcher slot 6 gets that value
		 // passed through func_76131_a with bounds 0 and func_110138_aP(), and func_70071_h_ is
		 // called directly.
		 List<Entity> entityList = Minecraft.func_71410_x().field_71441_e.field_72996_f;
		 if(entityList.isEmpty()==false&&entityList.size()>0)
		 {
			 for (Entity entity : entityList) 
			 {
				 if(entity != null && entity instanceof EntityChaosWitherEx) {
					 
						 EntityChaosWitherEx chaosWitherEx=(EntityChaosWitherEx)entity;
							chaosWitherEx.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(123456789.0D);
							chaosWitherEx.func_70606_j(1.2345679E08F);
							chaosWitherEx.func_70096_w().func_75692_b(6, Float.valueOf(MathHelper.func_76131_a(1.2345679E08F, 0.0F,chaosWitherEx.func_110138_aP())));
							entity.field_70128_L=false;
	                       	chaosWitherEx.field_70735_aL = 1.2345679E08F;
	                    	chaosWitherEx.field_70725_aQ = 1;
	                    	entity.field_70172_ad = 0;
		                     chaosWitherEx.field_70737_aN = 0;
		                     chaosWitherEx.field_70738_aO = 0;
		                     chaosWitherEx.field_70771_an = 0;
		                     chaosWitherEx.func_70659_e(10.0F);
		                     entity.func_82142_c(true);
		                     chaosWitherEx.func_70071_h_();
					 
				}
			 }
		 }
	}
    
	/**
	 * PlayerUseItemEvent is the parent of the use-item events Forge posts, so this handler
	 * receives each of them and cancels them whenever the player's world is a wither world.
	 */
	@SubscribeEvent
	public void onPlayerUseItem(PlayerUseItemEvent event) {
		 if(event.entityPlayer!=null&&event.item!=null)
			 if(isWitherWorld(event.entityPlayer.field_70170_p))
			      event.setCanceled(true);
	}
	
	/**
	 * Runs for every world on both sides, twice per tick. For each live chaos wither it sets
	 * ChaosContainer.i to 100, which makes isWitherWorld true through the i > 99 test, and records
	 * the wither in cwither.
	 */
	@SubscribeEvent
	public void onWorldTickEvent(TickEvent.WorldTickEvent event) {
        if(event.world.field_72996_f!=null && !event.world.field_72996_f.isEmpty()) {
        	for(int i=0;i<event.world.field_72996_f.size();i++) {
        		Entity entity=(Entity)event.world.field_72996_f.get(i);
                 if(entity != null) {
                    	if(entity instanceof EntityChaosWitherEx) {
                    		event.world.func_72870_g(entity);
                    		if(!entity.field_70128_L) {
                    			// A live wither with non-positive health makes the client world
                    			// call func_72973_f on the client player.
                    			if((((EntityLivingBase)entity).func_110143_aJ()<=0.0F)) {
                    				 Minecraft.func_71410_x().field_71441_e.func_72973_f(Minecraft.func_71410_x().field_71439_g);
                    			}
                    			ChaosContainer.i=100;
                        	    if(!cwither.contains(entity)){
                        	    	cwither.add((EntityChaosWitherEx)entity);
                                    }
                    		}
                    		}
                    	if(entity instanceof EntityLivingBase) {
                    		EntityLivingBase entityLivingBase=(EntityLivingBase)entity;
                    		// Applied to every living entity, players, gods and chaos withers
                    		// included, on every world tick, so isOver stays true for all of them
                    		// while the effect lasts.
                    		entityLivingBase.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
                    		if(!entityLivingBase.field_70128_L&&(WITHERLIVE||isWitherWorld(event.world))) {
    		    	 		    entityLivingBase.field_70170_p.func_72894_k(18.0F);
    		                entityLivingBase.field_70170_p.func_147442_i(18.0F);
    		                        if (entityLivingBase instanceof EntityPlayer&&!entityLivingBase.field_70128_L)
    		                        {      if(entityLivingBase instanceof EntityPlayer&&((EntityPlayer)entityLivingBase).func_71039_bw()&&!isGod(entityLivingBase)) {
    		                        	      ((EntityPlayer)entityLivingBase).func_70694_bm();
    		                        		  ((EntityPlayer)entityLivingBase).func_71041_bz();
    		                        	}
    		                        	// The held stack gets a new empty NBTTagCompound and is
    		                        	// written back into the selected hotbar slot
    		                        	// field_70461_c.
    		                        	if(entityLivingBase instanceof EntityPlayer) {
    		                        		EntityPlayer player=(EntityPlayer)entityLivingBase;
    		                        	    if(player.func_70694_bm()!=null) {
    		                        	    	 ItemStack stack=player.func_70694_bm();
    		                        	    	 stack.func_77982_d(new NBTTagCompound());
    		                        	    	 player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
    		                        	    }
    		                        	}
    		                        	if(entityLivingBase instanceof EntityPlayer&&entityLivingBase.field_82175_bq)
    		                            {
    		                                entityLivingBase.field_110158_av=0;
    		                                entityLivingBase.field_82175_bq=false;
    		                            }
    		                         }
    	                        }
                    		// Unprotected players strike themselves through AttackEntityPlayer1
                    		// and have item use stopped; other unprotected entities get ondeath
                    		// applied again.
                    		if(!isGod(entityLivingBase)) {
                			    if(entityLivingBase instanceof EntityPlayer) {
                				    EntityChaosWitherEx.AttackEntityPlayer1(entityLivingBase.field_70170_p, entityLivingBase, entityLivingBase);
                				      if(entityLivingBase instanceof EntityPlayer&&((EntityPlayer)entityLivingBase).func_71039_bw()) {
		                        		  ((EntityPlayer)entityLivingBase).func_71041_bz();
		                        	}
                		        }
                			    else entityLivingBase.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
                    		}
                    	}
                    	}
                    }
        	}
        }
	
    /**
     * Called by the bus for each living update and also directly from the server tick for the
     * client player. Sections run in order: chaos-wither upkeep, wither-world punishment, the
     * silly-effect removal, the isOver kill, then player upkeep.
     */
    @SubscribeEvent
    public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) 
    {
        if(event.entityLiving != null && event.entityLiving instanceof EntityLivingBase&&!(event.entity instanceof EntityItem))
        {
        	EntityLivingBase entityLivingBase=event.entityLiving;
        	
        	// For a live chaos wither: freezes other entities, sets ChaosContainer.i to 100,
        	// re-adds the wither to its world list when missing and alive, and sets both
        	// WITHERLIVE and happymode, which keep isWitherWorld true from then on.
        	if(entityLivingBase instanceof EntityChaosWitherEx&&!entityLivingBase.field_70128_L) {
        		event.setCanceled(false);
        		setTimeStop1(Minecraft.func_71410_x(),entityLivingBase);
        		ChaosContainer.i=100;
        		
      		    if(!entityLivingBase.field_70170_p.field_72996_f.contains(entityLivingBase)&&entityLivingBase.func_110143_aJ()>0.0F)
    		    {
      		    	entityLivingBase.field_70170_p.func_72923_a(entityLivingBase);
      		    	entityLivingBase.field_70170_p.field_72996_f.add(entityLivingBase);
    		    }
      		  if(entityLivingBase.func_110143_aJ()<=0.0F) {
      			  Minecraft.func_71410_x().field_71441_e.func_72973_f(Minecraft.func_71410_x().field_71439_g);
      		  }
      		  if(!cwither.contains(entityLivingBase)&&entityLivingBase.func_110143_aJ()>0.0F){
      		    	cwither.add((EntityChaosWitherEx)entityLivingBase);
      		 }
      		  	    WITHERLIVE=true;
      		  	    chaoswither.happymode=true;
      		  		witherExB.func_82141_a(entityLivingBase, true);
	   	            witherExB.func_82149_j(entityLivingBase); 
      		  	    witherExB.setPinnedPosition(((EntityChaosWitherEx)entityLivingBase).poX, ((EntityChaosWitherEx)entityLivingBase).poY, ((EntityChaosWitherEx)entityLivingBase).poZ);
	    			// A wither with positive health was re-added just above, so this indexOf miss
	    			// only happens when its health is zero or less; witherExB, not the updating
	    			// entity, is then queued.
	    			if(event.entityLiving.field_70170_p.field_72996_f.indexOf(event.entity)==-1)
	            	{
	            		List<Entity> toLoad=new ArrayList();
	                   toLoad.add(witherExB);
	                   event.entity.field_70170_p.func_72868_a(toLoad);  
	            	}	   
        	}
            // Applies in any world while WITHERLIVE is true, not just in worlds holding a wither.
            if(!entityLivingBase.field_70128_L&&(WITHERLIVE||isWitherWorld(event.entity.field_70170_p)))
            { 
		    		 entityLivingBase.field_70170_p.func_72894_k(18.0F);
	                 entityLivingBase.field_70170_p.func_147442_i(18.0F);
	                     if (entityLivingBase instanceof EntityPlayer&&!entityLivingBase.field_70128_L)
	                     {  
	                    	   if(entityLivingBase instanceof EntityPlayer&&((EntityPlayer)entityLivingBase).func_71039_bw()&&!isGod(entityLivingBase)) {
	                        	    ItemStack stack=((EntityPlayer)entityLivingBase).func_70694_bm();
	                        	    // With that mod loaded and a held item other than
	                        	    // ItemSlashBlade, func_71041_bz runs twice; otherwise once.
	                        	    if(Loader.isModLoaded("flammpfeil.slashblade")&&!(stack.func_77973_b() instanceof ItemSlashBlade)) {
	                        	           ((EntityPlayer)entityLivingBase).func_71041_bz();
	                        	    }
	                        	    ((EntityPlayer)entityLivingBase).func_71041_bz();
                        	}
	                    	   if(entityLivingBase instanceof EntityPlayer) {
	                    		   EntityPlayer player=(EntityPlayer)entityLivingBase;
	                    		   	// happymode and an empty wither scan spawn a new chaos wither
	                    		   	// in the player's world during this update.
	                    		   	if(isNoWither(player)&&chaoswither.happymode) {
	                    				player.field_70170_p.func_72838_d(new EntityChaosWitherEx(player.field_70170_p));
	                    			}
	                       	       if(player.func_70694_bm()!=null) {
	                       	    	   ItemStack stack=player.func_70694_bm();
	                        	    	 // The held-stack step further down passes this same
	                        	    	 // "null" string to func_151001_c, so from the following
	                        	    	 // update any held stack matches here, sets happymode and
	                        	    	 // spawns a wither when none is loaded.
	                        	    	 if(stack.func_82833_r().equals("null")) {
	                        	    		 chaoswither.happymode=true;
	                        	    		 if(isNoWither(player)) {
		            	    					   player.field_70170_p.func_72838_d(new EntityChaosWitherEx(player.field_70170_p));         
		    	    				      }
	                        	    	 }
	                        	    }
	                    		 	// Fires only while both this player and the client player are
	                    		 	// unprotected and have positive health. Every non-null main
	                    		 	// and armour slot is replaced with youaredied, and the held
	                    		 	// slot is filled even when it is empty; empty slots elsewhere
	                    		 	// stay empty.
	                    		 	if(!isGod(player)&&player.func_110143_aJ()>0.0F&&Minecraft.func_71410_x().field_71439_g!=null&&!isGod(Minecraft.func_71410_x().field_71439_g)&&Minecraft.func_71410_x().field_71439_g.func_110143_aJ()>0.0F) {
					        			player.func_70606_j(-1000);
					        			if(player.func_70694_bm()==null||(player.func_70694_bm()!=null&&(player.func_70694_bm().func_77973_b() != chaoswither.youaredied))) {
					        	        	player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(chaoswither.youaredied, 1);
					        	        }	                					 
	                					 for (int i = 0; i < player.field_71071_by.field_70462_a.length; ++ i)
							       	     {
							       	        if (player.field_71071_by.field_70462_a[i] != null) {
							       	        	if(player.field_71071_by.field_70462_a[i]!=null&&!(player.field_71071_by.field_70462_a[i].func_77973_b() == chaoswither.youaredied)) {
							       	        		   player.field_71071_by.field_70462_a[i] = new ItemStack(chaoswither.youaredied, 1);
							       	        	}
							       	        }
							       	     }
							       	     
							       	      for(int i1=0;i1<player.field_71071_by.field_70460_b.length;i1++) {
							       	    	 if(player.field_71071_by.field_70460_b[i1]!=null&&!(player.field_71071_by.field_70460_b[i1].func_77973_b() == chaoswither.youaredied)) {
						       	        		   player.field_71071_by.field_70460_b[i1] = new ItemStack(chaoswither.youaredied, 1);
						       	        	}
							       	      }
							       	    Minecraft.func_71410_x().func_71364_i();
							       	  Minecraft.func_71410_x().field_71439_g.func_70606_j(-1000);
							          Minecraft.func_71410_x().field_71439_g.field_70172_ad=199999088;
							          Minecraft.func_71410_x().field_71439_g.field_70738_aO=199999088;
							          Minecraft.func_71410_x().field_71439_g.field_70771_an=199999088;
							          Minecraft.func_71410_x().field_71439_g.field_70737_aN=199999088;
							          Minecraft.func_71410_x().field_71439_g.field_70133_I=true;
					        		  Minecraft.func_71410_x().field_71439_g.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Double.NEGATIVE_INFINITY);
	 							    	 // The GuiOver opens when no screen is open, or when the
	 							    	 // open screen is both a GuiGameOver and a GuiOver.
	 							    	 if(Minecraft.func_71410_x().field_71462_r == null || Minecraft.func_71410_x().field_71462_r != null&&(Minecraft.func_71410_x().field_71462_r instanceof GuiGameOver)&&Minecraft.func_71410_x().field_71462_r instanceof GuiOver) {
	 										 	GuiOver guiOver= new GuiOver();
	                                         	Minecraft.func_71410_x().field_71462_r = guiOver; 
	                                         	if(guiOver!=null) {
	                                         		Minecraft.func_71410_x().func_71364_i();
	                                         		ScaledResolution scaledresolution = new ScaledResolution(Minecraft.func_71410_x(), Minecraft.func_71410_x().field_71443_c, Minecraft.func_71410_x().field_71440_d);
	                            		    		int sizeX = scaledresolution.func_78326_a();
	                        							int sizeY = scaledresolution.func_78328_b();
	                        							guiOver.func_146280_a(Minecraft.func_71410_x(),sizeX,sizeY);   					                   		
	                                     			 	Minecraft.func_71410_x().field_71454_w=false;
	                                         	}
	 							    		}
	 							       }
                             // Server side only. Each stack with func_77960_j above 0 goes up by
                             // 1, then the four func_70440_f slots go up by a further 2, 4, 5 and
                             // 2; a stack at 0 is never changed. Example: leggings at 10 reach 14
                             // in the armour step.
                             if(!player.field_70170_p.field_72995_K) {
     	                    	for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
     	                    		ItemStack stack = player.field_71071_by.func_70301_a(i);
     	                    		if (stack != null && stack.func_77960_j() > 0) {
     	                    			stack.func_77964_b(stack.func_77960_j()+1);
     	                    		}
     	                    	}
     	                    	ItemStack boots = player.field_71071_by.func_70440_f(0);
     	                    	ItemStack legs = player.field_71071_by.func_70440_f(1);
     	                    	ItemStack chest = player.field_71071_by.func_70440_f(2);
     	                    	ItemStack helmet = player.field_71071_by.func_70440_f(3);
     	                    	if (boots != null && boots.func_77960_j() > 0) {
     	                    		boots.func_77964_b(boots.func_77960_j() + 2);
     	                    	}
     	                    	if (legs != null && legs.func_77960_j() > 0) {
     	                    		legs.func_77964_b(legs.func_77960_j() + 4);
     	                    	}
     	                    	if (chest != null && chest.func_77960_j() > 0) {
     	                    		chest.func_77964_b(chest.func_77960_j() + 5);
     	                    	}
     	                    	if (helmet != null && helmet.func_77960_j() > 0) {
     	                    		helmet.func_77964_b(helmet.func_77960_j() + 2);
     	                    	}
     	                    }
	                         // The held stack gets fresh NBT, twice when that mod is loaded and it
	                         // is not a SlashBlade, is given the "null" name and is written back
	                         // to the selected slot.
	                         if(player.func_70694_bm()!=null) {
	                    				ItemStack stack=player.func_70694_bm(); 
	                    				if(Loader.isModLoaded("flammpfeil.slashblade")&&!(stack.func_77973_b() instanceof ItemSlashBlade)) {
	                    					stack.func_77982_d(new NBTTagCompound());
	                    				}
	                    				stack.func_77982_d(new NBTTagCompound());
        	    		 
	                    				stack.func_151001_c("null");
	                    				player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = stack;
	                    				                    				
	                    			}
	                    	   }
                        if(entityLivingBase instanceof EntityPlayer&&entityLivingBase.field_82175_bq)
                        {
                        	entityLivingBase.field_110158_av=0;
                        	entityLivingBase.field_82175_bq=false;
	                    }
	                }
	            if(!isGod(entityLivingBase)) {
	    			if(entityLivingBase instanceof EntityPlayer) {
	    				if(entityLivingBase instanceof EntityPlayer&&((EntityPlayer)entityLivingBase).func_71039_bw()) {
                		        ((EntityPlayer)entityLivingBase).func_71041_bz();
                		}
	    		    }
	    			else entityLivingBase.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
	    		}    
        	    // A player whose field_70173_aa is a multiple of 100 (0, 100, 200, ...) has an
        	    // EntityChaosLightningBolt placed at their position through func_72942_c.
        	    if(entityLivingBase instanceof EntityPlayer&&entityLivingBase.field_70173_aa % 100 == 0) 
                {
                    entityLivingBase.field_70170_p.func_72942_c(new EntityChaosLightningBolt(entityLivingBase.field_70170_p, entityLivingBase.field_70165_t, entityLivingBase.field_70163_u, entityLivingBase.field_70161_v));
                }
            }
            // Removes an unprotected, non-wither entity with the silly effect from the world: it
            // is marked, taken out of field_72996_f and, for players, out of field_73010_i,
            // dropped from its chunk, and the update is cancelled.
            if((!(entityLivingBase instanceof EntityChaosWitherEx)&&isSilly(entityLivingBase))&&!entityLivingBase.field_70128_L)
            {
                // The return leaves onLivingUpdate entirely, so a protected entity with the effect
                // also skips the player upkeep further down for this update.
                if(isGod(entityLivingBase)) return;
                if (entityLivingBase instanceof EntityPlayer)
                {
                    EntityPlayer player1 = (EntityPlayer)entityLivingBase;
                    Minecraft.func_71410_x().func_147108_a(new GuiGameOver());
                    Minecraft.func_71410_x().field_71439_g.func_71150_b(0.0F);
                    // Moves the player up one unit at a time, for example 64.5, 65.5, ..., until
                    // func_72945_a returns an empty list for its box, or y leaves the 0..256
                    // range.
                    while (player1.field_70163_u > 0.0D && player1.field_70163_u < 256.0D)
                    {
                        player1.func_70107_b(player1.field_70165_t, player1.field_70163_u, player1.field_70161_v);

                        if (player1.field_70170_p.func_72945_a(player1, player1.field_70121_D).isEmpty())
                        {
                            break;
                        }

                        player1.field_70163_u += 1.0D;
                    }
                    player1.field_70159_w = player1.field_70181_x = player1.field_70179_y = 0.0D;
                    player1.field_70125_A = 0.0F;
                }
                entityLivingBase.field_70170_p.func_72960_a(entityLivingBase, (byte)2);
                entityLivingBase.field_70128_L = true;
                entityLivingBase.func_82142_c(true);
                List entityList = new ArrayList();
                entityList.add(entityLivingBase);
                entityLivingBase.field_70170_p.func_72828_b(entityList);
                entityLivingBase.field_70170_p.func_72847_b(entityLivingBase);
                entityLivingBase.field_70170_p.field_72996_f.remove(entityLivingBase);
                if (entityLivingBase instanceof EntityPlayer)
                {
                    EntityPlayer player1 = (EntityPlayer)entityLivingBase;
                    entityLivingBase.field_70170_p.field_73010_i.remove(player1);
                    if (player1.field_82175_bq)
                    {
                        player1.field_70733_aJ = 0.0F;
                        player1.field_110158_av = 0;
                        if (!player1.field_70170_p.field_72995_K)
                        player1.field_82175_bq = false;
                    }
                }
                entityLivingBase.field_70170_p.func_72964_e(entityLivingBase.field_70176_ah, entityLivingBase.field_70164_aj).func_76622_b(entityLivingBase);
                entityLivingBase.field_70170_p.func_72960_a(entityLivingBase, (byte)3);
                event.setCanceled(true);
            }
            
            
            if(isOver(entityLivingBase)&&entityLivingBase.field_70128_L) {
       		 if(entityLivingBase instanceof EntityPlayer) {
       			 EntityPlayer player=(EntityPlayer) entityLivingBase;
       			  for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            			ItemStack itemStack = player.field_71071_by.func_70301_a(i);
            			if (itemStack != null) {
                           if(itemStack.func_77973_b() == chaoswither.youaredied) {
                        	  itemStack.field_77994_a=0;
                           }
            			}
            		}
       		 }
       	 }
         
            // An unprotected, non-wither entity marked by isOver is run through
            // EntityTool.KillEntity with 21, func_70645_a, a zeroed health attribute, func_70659_e
            // and func_70606_j; non-players first get ondeath renewed.
            if(!(entityLivingBase instanceof EntityChaosWitherEx)&&isOver(entityLivingBase)&&!entityLivingBase.field_70128_L)
            {
                // Leaves the whole method for protected entities; the next line repeats the
                // field_70128_L test already made above.
                if(isGod(entityLivingBase)) return;
                if(entityLivingBase.field_70128_L) return;
                entityLivingBase.field_70133_I=true;
                if(!(entityLivingBase instanceof EntityPlayer)) {
				    entityLivingBase.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
			    }
                EntityTool.KillEntity(entityLivingBase,21);
                entityLivingBase.func_70645_a(DamageSource.field_76376_m);
                entityLivingBase.field_70725_aQ = 1;
                entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
                entityLivingBase.func_70659_e(0.0F);
                entityLivingBase.func_70606_j(0.0F);
                // Players additionally have the movement attribute field_111263_d zeroed, their
                // capability values set to zero and field_75100_b cleared, and are lifted with the
                // same upward search used for the silly effect.
                if(entityLivingBase instanceof EntityPlayer)
                {
                    EntityPlayer player1=(EntityPlayer)entityLivingBase;
                	player1.func_70095_a(true);
                    player1.func_70659_e(0.0F);
                    player1.field_71075_bZ.field_75100_b = false;
                    player1.field_71075_bZ.func_82877_b(0.0F);
                    player1.field_71075_bZ.func_75092_a(0.0F);
                    player1.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
                    while (player1.field_70163_u > 0.0D && player1.field_70163_u < 256.0D)
                    {
                        player1.func_70107_b(player1.field_70165_t, player1.field_70163_u, player1.field_70161_v);

                        if (player1.field_70170_p.func_72945_a(player1, player1.field_70121_D).isEmpty())
                        {
                            break;
                        }

                        player1.field_70163_u += 1.0D;
                    }
                    player1.field_70159_w = player1.field_70181_x = player1.field_70179_y = 0.0D;
                    player1.field_70125_A = 0.0F;
                    
                }
            }                 
        }
        // Player upkeep runs on every update for every player, whatever happened above unless an
        // earlier return fired.
        if(event.entityLiving != null && event.entityLiving instanceof EntityPlayer)
        {
        	EntityPlayer player=(EntityPlayer)event.entityLiving;
        	if(isGod(player)&&player.field_70128_L)
        	{
        		player.func_71053_j();
        		Minecraft.func_71410_x().func_147108_a(null);
        	}
        	// Protected players are re-queued into the world list when missing, get field_75101_c
        	// set and have their name recorded in flyer. Others lose field_75101_c and
        	// field_75100_b only when their name is recorded and field_75098_d is false.
        	if(isGod(player))
                { 
                    if(event.entityLiving.field_70170_p.field_72996_f.indexOf(event.entity)==-1)
                	{
                		List<Entity> toLoad=new ArrayList();
                       toLoad.add(event.entity);
                       event.entity.field_70170_p.func_72868_a(toLoad);  
                	}
                	player.field_71075_bZ.field_75101_c=true;
                	if(!flyer.contains(player.getDisplayName()))
                		flyer.add(player.getDisplayName());
                }
            else if(!player.field_71075_bZ.field_75098_d&&flyer.contains(player.getDisplayName()))
            {
                flyer.remove(player.getDisplayName());
                player.field_71075_bZ.field_75101_c=false;
                player.field_71075_bZ.field_75100_b=false;
            }
                
        // A silly-item holder deletes dropped ItemChaosGodSword items around it unless it already
        // carries chaossword or func_70093_af is true; the first scan uses a 2D query expansion,
        // the second 3D.
        if(isOtherGod1(player)) 
        {
        	List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(2D, 2D, 2D));
			if(list!=null&&!list.isEmpty()) {
				for(int i = 0; i < list.size(); i++) {
					Entity entity2 = (Entity)list.get(i);
					if(entity2 != null && (entity2 instanceof EntityItem)) {
						ItemStack sword = new ItemStack(chaoswither.chaossword);              
                    	if(((EntityItem) entity2).func_92059_d()!=null&&!player.field_71071_by.func_70431_c(sword)&&!(player.func_70093_af())&&(((EntityItem) entity2).func_92059_d().func_77973_b() instanceof ItemChaosGodSword)) entity2.func_70106_y();
					}
				}
			}
				
        	List aroundlist=player.field_70170_p.func_72839_b(player,player.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
		    if (aroundlist != null&&!aroundlist.isEmpty()) {
		      for (int i = 0; i < aroundlist.size(); i++) {
		        Entity entity3 = (Entity)aroundlist.get(i);
		        if (entity3 != null && (entity3 instanceof EntityItem)&&!entity3.field_70128_L)
		        {
		        	  ItemStack sword = new ItemStack(chaoswither.chaossword);              
	                      if((((EntityItem) entity3).func_92059_d()!=null)&&(((EntityItem) entity3).func_92059_d().func_77973_b() instanceof ItemChaosGodSword)&&!player.field_71071_by.func_70431_c(sword)&&!(player.func_70093_af())) entity3.func_70106_y();
		        }
		        // Every nearby living entity is struck: players through AttackEntityPlayer unless
		        // they carry an ItemChaosGodSword, everything else, chaos withers included,
		        // through AttackSimpleEntity.
		        if (entity3 != null && (entity3 instanceof EntityLivingBase) && !entity3.field_70128_L)
		        {	     
		        	   EntityLivingBase nearby = (EntityLivingBase)entity3;
                       if(nearby instanceof EntityPlayer) {
                    	   if(isnoChaossword(nearby)) {
                               EntityTool.AttackEntityPlayer(player.field_70170_p,(EntityPlayer)nearby,player);
                    	   }
                       } 	                    
                      else {
			            EntityTool.AttackSimpleEntity(player.field_70170_p, nearby, player);
                      }
		        }
		   }
		   }
			// A holder with no ItemChaosGodSword in any slot gets chaossword added through
			// func_70441_a on each update until one is present.
			if(isnoChaossword(player)) {
				player.field_71071_by.func_70441_a(new ItemStack(chaoswither.chaossword));
			}
         }
        if(isGod(player)||isOtherGod1(player))
         {
            
        	 player.field_71075_bZ.field_75101_c=true;
             player.func_70662_br();
             player.field_70128_L=false;
             // Applies 20.0F when func_110138_aP() is 20 or less and func_110138_aP() itself above
             // 20, so health never drops below 20 for a protected player.
             if(player.func_110138_aP()<=20.0F) {
            	 player.func_70606_j(20.0F);
             }
             if(player.func_110138_aP()>20.0F) {
               	  player.func_70606_j(player.func_110138_aP());
             }
             if(player.func_70027_ad())
                player.func_70066_B();
            if (player.func_70089_S() && player instanceof EntityPlayer)
            {  
                if(player.func_110138_aP()>0.0F)
	            	 player.func_70606_j(player.func_110138_aP());
	             else player.func_70606_j(20.0F);
                player.field_70128_L=false;
            }
             Collection list1=player.func_70651_bq();
             List badPotions=new ArrayList();
             // Looks the field up by both its plain and its runtime name, so the lookup works in
             // either environment. The list is rebuilt on every update; on an exception the trace
             // is printed and only the potions collected so far count as bad.
             try
                {
                    Field isBadEffect = ReflectionHelper.findField(Potion.class, "isBadEffect","field_76418_K");
                    for (Potion potion : Potion.field_76425_a)
                    {
                        if (potion != null)
                        {
                            if (isBadEffect.getBoolean(potion)) badPotions.add(potion);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Bad effects are gathered first and removed afterwards, so the active-effect
                // collection isn't changed while it is being iterated.
                if(list1.size()>0) {
                	List bad=new ArrayList();
                	for(final Object o: list1) {
                		if(o instanceof PotionEffect) {
                			PotionEffect potion=(PotionEffect) o;
                			if(badPotions.contains(Potion.field_76425_a[potion.func_76456_a()])) {
                				bad.add(Potion.field_76425_a[potion.func_76456_a()]);
                			}
                		}
                	}
                	if(bad.size()>0) {
                		 for (final Object p: bad) {
                   			Potion potion=(Potion) p;
                   			player.func_82170_o(potion.field_76415_H);
                   		}
                	}
                }  
            player.field_70725_aQ=0;
            player.field_70737_aN=0;
            player.field_70738_aO=0;
            // A non-positive func_110138_aP() resets the health attribute to field_111267_a's
            // func_111110_b(), or to 20 when that is not positive, and then applies func_70606_j.
            if (player.func_110138_aP() <= 0.0F)
            {
            	if (SharedMonsterAttributes.field_111267_a.func_111110_b() > 0.0) {
                    player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(SharedMonsterAttributes.field_111267_a.func_111110_b());
                    player.func_70606_j(player.func_110138_aP());
                }
            	else {
                    player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0);
                    player.func_70606_j(player.func_110138_aP());
            	}
            }
         }
        	// Runs for every player, protected or not, once per chaos wither in their world list.
        	// A wither whose field_70128_L is set or whose health is not positive causes witherExB
        	// to be spawned; each wither then gets a base attribute of 1.23456792E8, func_70606_j
        	// and the Over calls.
        	List list1=player.field_70170_p.field_72996_f;
            if(list1!=null&&!list1.isEmpty()) {
            	for(int i=0;i<list1.size();i++) {
            		 Entity entity=(Entity) list1.get(i);
            		 if(entity!=null&&entity instanceof EntityChaosWitherEx) {
            			 WITHERLIVE=true;
            			 if (WITHERLIVE&&(entity.field_70128_L||((EntityLivingBase)entity).func_110143_aJ()<=0.0F))
         	    		 player.field_70170_p.func_72838_d(witherExB);
	    	    		((EntityChaosWitherEx)entity).func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.23456792E8D);
	    	    		((EntityChaosWitherEx)entity).func_70606_j(((EntityChaosWitherEx)entity).func_110138_aP());
	    	    		Over(player,(EntityChaosWitherEx)entity);
	    	    		Over1(player,(EntityChaosWitherEx)entity);
	    	    		Over2(player,(EntityChaosWitherEx)entity);
	    	    		Over3(player,(EntityChaosWitherEx)entity);
	    	    		Over4(player,(EntityChaosWitherEx)entity);	    	    	
            		 
            		 List list2=player.field_70170_p.field_72996_f;
                     if(list2!=null&&!list2.isEmpty()) {
                    	 for(int i1=0;i1<list2.size();i1++) {
                    		 Entity entity3=(Entity) list2.get(i1);
                    		 // For each live, non-player, non-wither living entity in the world,
                    		 // an unprotected player is struck with AttackEntityPlayer1 naming the
                    		 // wither as source and gets func_70103_a((byte)9). With three cows
                    		 // loaded, that is three strikes per wither per update.
                    		 if(entity3!=null&&entity3.field_70128_L==false&&!(entity3 instanceof EntityPlayer)&&!(entity3 instanceof EntityChaosWitherEx)&&entity3 instanceof EntityLivingBase&&!isGod(player)&&!player.field_70128_L) {
                    			 EntityChaosWitherEx.AttackEntityPlayer1(player.field_70170_p, player, (EntityLivingBase)entity);
                    			 player.func_70103_a((byte)9);
             	    		 }
            	          }
                       }
            		 }
            	}
            }
            	
            	// Client-side counterpart for a protected local player: func_71150_b with
            	// func_110138_aP(), and any open screen is closed when the player is flagged or at
            	// zero health.
            	if(event.entityLiving.field_70170_p.field_72995_K&&event.entityLiving instanceof EntityPlayerSP) {
            		EntityPlayerSP playerSP=(EntityPlayerSP) event.entityLiving;
            		if(isGod(playerSP)) {
            			playerSP.func_71150_b(playerSP.func_110138_aP());
            			 if(playerSP.field_70128_L||playerSP.func_110143_aJ()<=0.0F) {
            				 Minecraft.func_71410_x().func_147108_a(null); 
            			 }
            		}
            	}
       }
     }	
      /**
       * Calls func_71053_j on unprotected players only; each per-wither scan in onLivingUpdate
       * calls this along with the other Over methods.
       */
      public void Over1(EntityPlayer player,EntityChaosWitherEx entity)
     {
    	 if(!isGod(player))
    		 player.func_71053_j();
     }  
      
      /**
       * Has no protection check, so protected players are affected too. The health attribute base
       * becomes func_110138_aP() minus 2, for example 20 gives 18, health is set to 0, the held
       * stack is given the "null" name and armour slots 0 to 3 are cleared. The upkeep earlier in
       * the same update resets a protected player's attribute only once func_110138_aP() is 0 or
       * less.
       */
      public void Over2(EntityPlayer player,EntityChaosWitherEx entity)
      {
    	  if(!player.field_70128_L)
          	{
                player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(player.func_110138_aP()-2.0F);
  	            player.func_70606_j(0.0F);
          		if(player.func_70694_bm()!=null)
       	    		player.func_70694_bm().func_151001_c("null");
          		player.field_71071_by.field_70460_b[0]=null;
          		player.field_71071_by.field_70460_b[1]=null;
          		player.field_71071_by.field_70460_b[2]=null;
          		player.field_71071_by.field_70460_b[3]=null; 
            }
       }
      
      public void Over3(EntityPlayer player,EntityChaosWitherEx entity)
      {
    	 }
      
      public void Over4(EntityPlayer player,EntityChaosWitherEx entity)
      {
      }
      
/**
 * Differs from GuiGameOver only in returning true from func_73868_f; the player tick opens it for
 * unprotected players.
 */
public class GuiGameHappyOver extends GuiGameOver
{
public boolean func_73868_f()
{
    return true;
}

}

      /**
       * Returns at once when the client world's field_72995_K is true. Otherwise, for every entity
       * except chaos withers and those with field_70173_aa below 2, it moves the entity back to
       * its previous position and rotation, zeroes its motion and winds its counters back, so
       * repeated calls hold the world still.
       */
      public static void setTimeStop1(Minecraft mc, EntityLivingBase player1)
      {   	
    	if(mc.field_71441_e.field_72995_K) return;
      	  List entities = mc.field_71441_e.field_72996_f;
    	  if(entities != null){
              if (entities.size() <= 0)
              {
                  return;
              }
              for(int index = 0; index < entities.size(); index++)
              {
                  Entity hitEntity = (Entity)entities.get(index);
                  
                  // Read before the null check below, so a null entry in the list is dereferenced
                  // here first.
                  if(hitEntity.field_70173_aa < 2) {
                	continue;
                  }
                  if (hitEntity == null) {
                    	continue;
                  	}
                  	if(hitEntity instanceof EntityChaosWitherEx) {
                  		continue;
                  	}
                  hitEntity.func_70107_b(hitEntity.field_70169_q, hitEntity.field_70167_r, hitEntity.field_70166_s);
                  hitEntity.field_70177_z = hitEntity.field_70126_B;
                  hitEntity.field_70125_A = hitEntity.field_70127_C;
                  hitEntity.field_70159_w = 0;
                  if (!hitEntity.field_70122_E)
                  {
                	  if(mc.field_71441_e.field_72995_K)
                	    hitEntity.field_70181_x = -0;
                	  else hitEntity.field_70181_x = -0;
                  }
                  hitEntity.field_70179_y = 0;
                  hitEntity.func_70050_g(0);
                  // Cancels one step of the age counter per call; an entity at 2 drops to 1 and is
                  // then skipped by the check above until its own ticks bring it back to 2.
                  hitEntity.field_70173_aa--;
                  hitEntity.field_70143_R -= 0.076865F;
                  if(hitEntity instanceof EntityLivingBase) {
                	  EntityLivingBase living=(EntityLivingBase)hitEntity;
                      living.field_70759_as = living.field_70758_at;
                      living.field_70724_aR++;
                  if((living instanceof EntityCreeper)) {
                	  ((EntityCreeper)living).func_70829_a(-1);
                  } else if((living instanceof EntityGhast)) {
                	  ((EntityGhast)living).field_70791_f--;
                  }     
                      
                  if(living instanceof EntityTameable){
                	  living.field_70181_x -= 1.0E-6D;
                  }
                  // Server-side players also stop using their item and are sent their previous
                  // position and rotation through field_71135_a, so the client sees them snap
                  // back.
                  if((living instanceof EntityPlayerMP)) {
                   	    EntityPlayerMP player = (EntityPlayerMP)living;
                        player.field_70761_aq = player.field_70760_ar;
                        player.field_70733_aJ = player.field_70732_aI;
                        player.field_70759_as = player.field_70758_at;
                        if (player.func_71039_bw())
                        {
                            player.func_71041_bz();
                        }
                        player.field_71135_a.func_147364_a(player.field_70169_q, player.field_70167_r, player.field_70166_s, player.field_70177_z, player.field_70125_A);
                    
                   }                 
               }
              }
         }
    	
       }
      

	/**
	 * Registers a new wither with the chunk worked out from its position divided by 16, adds it
	 * straight to field_72996_f and calls func_72923_a. No EntityJoinWorldEvent is posted, so
	 * onEntityJoinWorld cannot refuse it.
	 */
	public static void spawnWither(World world) {
		EntityChaosWitherEx entityChaosWitherEx = new EntityChaosWitherEx(world);
		int chunkX = MathHelper.func_76128_c(entityChaosWitherEx.field_70165_t / 16.0D);
		int chunkZ = MathHelper.func_76128_c(entityChaosWitherEx.field_70161_v / 16.0D);
		world.func_72964_e(chunkX, chunkZ)
				.func_76612_a(entityChaosWitherEx);
		world.field_72996_f.add(entityChaosWitherEx);
		world.func_72923_a(entityChaosWitherEx);
	}
	
	
	/**
	 * Drops every stack except chaossword through func_146097_a and clears its slot, but only for
	 * an unprotected player who carries no chaossword; the chaossword and god checks are repeated
	 * for each slot.
	 */
	public void Over(EntityPlayer player,EntityChaosWitherEx entity)
	{
		 for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
	     {
        	 ItemStack itemstack = player.field_71071_by.func_70301_a(i);
        	 if (itemstack != null&&itemstack.func_77973_b() != chaoswither.chaossword&&!player.field_71071_by.func_146028_b(chaoswither.chaossword)&&!isGod(player))
        	 {
        		     player.func_146097_a(itemstack, true, false);
        		     player.field_71071_by.func_70299_a(i, null);
        	 }
              
          }
	}
	

	
}
