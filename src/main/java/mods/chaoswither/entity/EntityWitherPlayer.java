/*
 * Runs a player-sized boss built on EntityWither whose real health is a float in slot 25 of
 * field_70180_af. Incoming damage in func_70097_a is capped and scaled, then written through
 * setWitherHealth, which clamps it and copies it into slot 6. Each func_70636_d call puts that
 * value back into the regular health, hits entities in a box grown by 40 and in one grown by 2 on
 * tick-count schedules, and steers the body and two side heads toward their targets. Once the
 * stored health reaches zero, witherdead makes func_70071_h_ call onWitherDeathUpdate, which drops
 * loot and XP once, on the server only.
 */
package mods.chaoswither.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import mods.chaoswither.DamageSource.NewDamageSource;
import mods.chaoswither.chaoswither;
import mods.chaoswither.event.ChaosUpdateEvent;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityWitherPlayer
	  extends EntityWither
{
	/**
	 * Current pitch per side head; index 0 is head 1 and index 1 is head 2, as set in
	 * func_70636_d.
	 */
	private float[] field_82220_d = new float[2];
	/**
	 * Current yaw per side head, turned at most 10 degrees per update toward a target or toward
	 * field_70761_aq.
	 */
	private float[] field_82221_e = new float[2];
	/**
	 * Holds last update's pitch values, copied from field_82220_d before they change.
	 */
	private float[] field_82217_f = new float[2];
	/**
	 * Holds last update's yaw values, copied from field_82221_e before they change.
	 */
	private float[] field_82218_g = new float[2];
	private int[] field_82223_h = new int[2];
	private int[] field_82224_i = new int[2];
	private int field_82222_j;
	/**
	 * Guards onWitherDeathUpdate so drops, XP and the win screen are produced only once per
	 * instance.
	 */
	private boolean isdead = false;
	/**
	 * Matches only EntityLivingBase instances whose func_70668_bt is not UNDEAD; any other entity
	 * is rejected.
	 */
	private static final IEntitySelector attackEntitySelector = new IEntitySelector()
	{
		private static final String __OBFID = "CL_00001662";
		
		public boolean func_82704_a(Entity entity)
		{
			return ((entity instanceof EntityLivingBase)) && (((EntityLivingBase)entity).func_70668_bt() != EnumCreatureAttribute.UNDEAD);
		}
	};
	
	private static final String __OBFID = "CL_00001661";
	private static float otherhealth;
	public final boolean field_70128_L = false;
	/**
	 * Set by setWitherHealth when health reaches zero or below; once true it stays true and makes
	 * func_70071_h_ call onWitherDeathUpdate on every update.
	 */
	private boolean witherdead = false;
	/**
	 * One generator shared by all instances, used for damage rolls, taunt choice and drop counts.
	 */
	private static final Random random = new Random();
	/**
	 * The XP value 55555 set here becomes the size of the orb spawned in onWitherDeathUpdate.
	 */
	public EntityWitherPlayer(World worldIn)
	{
		super(worldIn);
		this.field_70178_ae = true;
		this.field_70158_ak = true;
		otherhealth = 12345.0F;
		func_70105_a(0.6F, 1.8F);
		this.field_70728_aV = 55555;
		this.field_70178_ae = true;
		this.field_70145_X = true;
	}
	
	/**
	 * Sets attribute field_111267_a to 12345, matching the initial value of slot 25; func_70636_d
	 * writes 12345 back into it on every update.
	 */
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12345.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(17.0D);
	}
	
	protected String func_70639_aQ()
	{
		return "mob.wither.idle";
	}
	
	/**
	 * The idle sound is the wither's, while hurt and death use the player sounds.
	 */
	protected String func_70621_aR()
	{
		return "game.player.hurt";
	}
	
	protected String func_70673_aS()
	{
		return "game.player.die";
	}
	
	/**
	 * Does nothing on the client with the byte it receives.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
	}
	
	@Override
	public boolean func_70650_aV()
	{
		return true;
	}
	
	/**
	 * A null world is ignored, so field_70170_p keeps its current world.
	 */
	@Override
	public void func_70029_a(World world)
	{
		if (world == null)
		{
			return;
		}
		this.field_70170_p = world;
	}
	
	@Override
	public boolean func_94059_bO()
	{
		return true;
	}
	
	/**
	 * Never reports a hit as taken, since it always returns false, and all damage goes to slot 25
	 * through setWitherHealth.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		{
			// Caps a single hit at 66 before scaling.
			if (amount > 66.0F)
			{
				amount = 66.0F;
			}
			int roll = random.nextInt(10);
			if (roll < 0)
			{
				amount += 100.0F;
			}
			
			// Below 100 health any hit is fatal: health is zeroed first, so the subtraction below
			// also yields 0 and setWitherHealth marks the wither dead. At 80 health this path
			// runs.
			if (this.getWitherHealth() < 100.0F)
			{
				this.setWitherHealth(0.0F);
			}
			// Damage is scaled by the fraction of health that is left
			this.setWitherHealth(this.getWitherHealth() - amount * this.getWitherHealth() / this.func_110138_aP());
			return false;
		}
	}
	
	/**
	 * Operator precedence makes this (both healths zero) or witherdead, so witherdead alone
	 * triggers the death update even if func_110143_aJ() is not zero.
	 */
	public void func_70071_h_()
	{
		if ((this.func_110143_aJ() == 0.0F) && (this.getWitherHealth() == 0.0F) || witherdead)
		{
			this.onWitherDeathUpdate();
		}
		
		super.func_70071_h_();
	}
	
	@Override
	public void func_70636_d()
	{
		{
			// The argument is ignored by the override below, which always writes back
			// getWitherHealth, so outside changes to regular health are undone here.
			this.func_70606_j(this.getWitherHealth());
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12345.0D);
			
			@SuppressWarnings("rawtypes")
			List nearbyEntities = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(40.0D, 40.0D, 40.0D));
			if ((nearbyEntities != null) && (!nearbyEntities.isEmpty()))
			{
				for (int index = 0; index < nearbyEntities.size(); index++)
				{
					Entity entity = (Entity) nearbyEntities.get(index);
					if ((entity != null) && ((entity instanceof EntityLivingBase)) && (!(entity instanceof EntityItem)) && (!entity.field_70128_L))
					{
						EntityLivingBase living = (EntityLivingBase) entity;
						// Players with field_71075_bZ.field_75098_d set are never passed to
						// func_70624_b.
						if ((living instanceof EntityPlayer) && !living.field_70128_L && !((EntityPlayer) living).field_71075_bZ.field_75098_d)
						{
							this.func_70624_b(living);
						}
						// The server taunts each nearby player when field_70173_aa is a multiple of
						// 100. nextInt(9) picks a key from info.hanling.0 to info.hanling.8.
						if (this.field_70173_aa % 100 == 0 && living instanceof EntityPlayer && !this.field_70170_p.field_72995_K)
						{
							int line = random.nextInt(9);
							String key = "info.hanling." + line;
							String message = EnumChatFormatting.WHITE + StatCollector.func_74838_a("entity.WitherPlayer.name") + ": " + StatCollector.func_74838_a(key);
							((EntityPlayer) living).func_145747_a(new ChatComponentText(message));
						}
						// Since 500 is a multiple of 100, on tick 500 a player gets both the taunt
						// and the strike; tick 0 also qualifies for both.
						if (this.field_70173_aa % 500 == 0 && living != this)
						{
							if (living instanceof EntityPlayer)
							{
								// The damage source is built from the victim itself, not from this
								// wither.
								living.func_70097_a(new NewDamageSource(living).func_76348_h().func_76359_i(), 777.0F);
							}
							
							if (living instanceof EntityPlayer)
							{
								living.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 10, 10));
								living.func_70690_d(new PotionEffect(Potion.field_82731_v.func_76396_c(), 10, 10));
								living.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10, 55));
								living.func_70690_d(new PotionEffect(Potion.field_76438_s.func_76396_c(), 5, 55));
								living.func_70690_d(new PotionEffect(Potion.field_76440_q.func_76396_c(), 10, 5));
								
								living.field_70170_p.func_72942_c(new EntityChaosLightningBolt(living.field_70170_p, living.field_70165_t, living.field_70163_u, living.field_70161_v));
								EntityPlayer player = (EntityPlayer) living;
								if (!player.field_70170_p.field_72995_K)
								{
									// Wear down every damageable item in the inventory and the armor
									for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
									{
										ItemStack stack = player.field_71071_by.func_70301_a(slot);
										if (stack != null && stack.func_77960_j() > 0)
										{
											stack.func_77964_b(stack.func_77960_j() + 5);
										}
									}
									// Armor slots 0 to 3 get 4, 8, 10 and 4 added, the chest piece
									// the most.
									ItemStack boots = player.field_71071_by.func_70440_f(0);
									ItemStack legs = player.field_71071_by.func_70440_f(1);
									ItemStack chest = player.field_71071_by.func_70440_f(2);
									ItemStack helmet = player.field_71071_by.func_70440_f(3);
									
									if (boots != null && boots.func_77960_j() > 0)
									{
										boots.func_77964_b(boots.func_77960_j() + 4);
									}
									if (legs != null && legs.func_77960_j() > 0)
									{
										legs.func_77964_b(legs.func_77960_j() + 8);
									}
									if (chest != null && chest.func_77960_j() > 0)
									{
										chest.func_77964_b(chest.func_77960_j() + 10);
									}
									if (helmet != null && helmet.func_77960_j() > 0)
									{
										helmet.func_77964_b(helmet.func_77960_j() + 4);
									}
								}
								
							}
							else if (!(living instanceof EntityWitherPlayer))
							{
								living.field_70170_p.func_72942_c(new EntityLightningBolt(this.field_70170_p, living.field_70165_t, living.field_70163_u, living.field_70161_v));
								living.func_70097_a(new NewDamageSource(this).func_82726_p(), 44444.0F);
							}
						}
					}
				}
			}
			@SuppressWarnings("rawtypes")
			List closeEntities = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
			if ((closeEntities != null) && (!closeEntities.isEmpty()))
			{
				for (int index = 0; index < closeEntities.size(); index++)
				{
					Entity entity = (Entity) closeEntities.get(index);
					if ((entity != null) && ((entity instanceof EntityLivingBase)) && !entity.field_70128_L)
					{
						EntityLivingBase living = (EntityLivingBase) entity;
						living.func_70097_a(new NewDamageSource(living).func_76348_h().func_76359_i(), 77777.0F);
						living.func_70097_a(new NewDamageSource(living).func_76348_h().func_76359_i(), 777.0F);
						living.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 10, 10));
						living.func_70690_d(new PotionEffect(Potion.field_82731_v.func_76396_c(), 10, 10));
						living.func_70690_d(new PotionEffect(Potion.field_76437_t.func_76396_c(), 10, 55));
						living.func_70690_d(new PotionEffect(Potion.field_76438_s.func_76396_c(), 5, 55));
						living.func_70690_d(new PotionEffect(Potion.field_76440_q.func_76396_c(), 10, 5));
						living.func_70690_d(new PotionEffect(chaoswither.ondeath.field_76415_H, 5000, 5));
						// func_70645_a is called directly after the damage and effects, whether or
						// not the hits took effect.
						living.func_70645_a(new NewDamageSource(this));
						
						// Players are checked again because the hits above may already have set
						// field_70128_L.
						if ((living instanceof EntityPlayer) && !entity.field_70128_L)
						{
							living.func_70097_a(new NewDamageSource(this).func_76348_h().func_76359_i(), 7777F);
							living.func_110142_aN().func_94547_a(new NewDamageSource(this), living.func_110143_aJ(), living.func_110143_aJ());
							((EntityPlayer) living).func_71064_a(StatList.field_75960_y, 1);
						}
						else if (living instanceof EntityLivingBase)
						{
							living.func_70097_a(new NewDamageSource(this).func_82726_p(), 4.0F);
						}
						// Another EntityWitherPlayer in contact loses health only every 70 ticks:
						// its current func_110143_aJ() minus 501, clamped at zero by
						// setWitherHealth.
						if (living instanceof EntityWitherPlayer)
						{
							if (this.field_70173_aa % 70 == 0)
							{
								((EntityWitherPlayer) living).setWitherHealth(living.func_110143_aJ() - 501F);
							}
						}
						
						else if (!living.field_70128_L)
						{
							if (living instanceof EntityPlayer)
							{
								EntityPlayer player = (EntityPlayer) living;
								// Health is zeroed around func_70106_y, before the lighter wear
								// below runs.
								living.func_70606_j(0.0F);
								living.func_70106_y();
								living.func_70606_j(0.0F);
								if (!player.field_70170_p.field_72995_K)
								{
									// The wear here is lighter than in the 500-tick strike: 1 per
									// inventory stack and 2, 4, 5 and 2 for the armor slots.
									for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
									{
										ItemStack stack = player.field_71071_by.func_70301_a(slot);
										if (stack != null && stack.func_77960_j() > 0)
										{
											
											stack.func_77964_b(stack.func_77960_j() + 1);
										}
									}
									ItemStack boots = player.field_71071_by.func_70440_f(0);
									ItemStack legs = player.field_71071_by.func_70440_f(1);
									ItemStack chest = player.field_71071_by.func_70440_f(2);
									ItemStack helmet = player.field_71071_by.func_70440_f(3);
									
									if (boots != null && boots.func_77960_j() > 0)
									{
										boots.func_77964_b(boots.func_77960_j() + 2);
									}
									if (legs != null && legs.func_77960_j() > 0)
									{
										legs.func_77964_b(legs.func_77960_j() + 4);
									}
									if (chest != null && chest.func_77960_j() > 0)
									{
										chest.func_77964_b(chest.func_77960_j() + 5);
									}
									if (helmet != null && helmet.func_77960_j() > 0)
									{
										helmet.func_77964_b(helmet.func_77960_j() + 2);
									}
								}
							}
							// Runs for players and non-players alike, after any player wear.
							living.func_70606_j(0.0F);
							living.func_70106_y();
							living.func_70606_j(0.0F);
						}
					}
				}
			}
			
		}
		// Vertical speed decays to 60% each update before any climb toward the target is added.
		this.field_70181_x *= 0.6000000238418579D;
		{
			// Movement toward the head-0 target runs only on the server and only when
			// func_82203_t(0) gives a positive id.
			if (!this.field_70170_p.field_72995_K && this.func_82203_t(0) > 0)
			{
				Entity target = this.field_70170_p.func_73045_a(this.func_82203_t(0));
				if (target != null)
				{
					// Climbs while below the target; while func_82205_o() is false it also keeps
					// climbing until 5 above it.
					if ((this.field_70163_u < target.field_70163_u) || (!this.func_82205_o() && (this.field_70163_u < (target.field_70163_u + 5.0D))))
					{
						if (this.field_70181_x < 0.0D)
						{
							this.field_70181_x = 0.0D;
						}
						// Moves vertical speed 60% of the way toward 0.5 per update; from 0 it
						// becomes 0.3.
						this.field_70181_x += (0.5D - this.field_70181_x) * 0.6000000238418579D;
					}
					double dx = target.field_70165_t - this.field_70165_t;
					double dz = target.field_70161_v - this.field_70161_v;
					double distanceSq = dx * dx + dz * dz;
					// Steers only while the horizontal distance is more than 3. For dx 6 and dz 8
					// the distance is 10, the aimed velocity is (0.3, 0.4), and 60% of the gap is
					// closed per update.
					if (distanceSq > 9.0D)
					{
						double distance = MathHelper.func_76133_a(distanceSq);
						this.field_70159_w += (dx / distance * 0.5D - this.field_70159_w) * 0.6000000238418579D;
						this.field_70179_y += (dz / distance * 0.5D - this.field_70179_y) * 0.6000000238418579D;
					}
				}
			}
			if ((this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y) > 0.05000000074505806D)
			{
				// 57.295776 converts radians to degrees; subtracting 90 gives the yaw of the
				// current horizontal motion.
				this.field_70177_z = ((float) Math.atan2(this.field_70179_y, this.field_70159_w) * 57.295776F) - 90.0F;
			}
			super.func_70636_d();
			int i;
			// Keeps last update's angles before the loop below changes the current ones.
			for (i = 0; i < 2; ++i)
			{
				this.field_82218_g[i] = this.field_82221_e[i];
				this.field_82217_f[i] = this.field_82220_d[i];
			}
			int j;
			// Side heads use target ids from func_82203_t(1) and func_82203_t(2); pitch may turn
			// 40 degrees per update but yaw only 10.
			for (i = 0; i < 2; ++i)
			{
				j = this.func_82203_t(i + 1);
				Entity headTarget = null;
				if (j > 0)
				{
					headTarget = this.field_70170_p.func_73045_a(j);
				}
				if (headTarget != null)
				{
					double headX = this.func_82214_u(i + 1);
					double headY = this.func_82208_v(i + 1);
					double headZ = this.func_82213_w(i + 1);
					double offsetX = headTarget.field_70165_t - headX;
					double offsetY = (headTarget.field_70163_u + headTarget.func_70047_e()) - headY;
					double offsetZ = headTarget.field_70161_v - headZ;
					double horizontal = MathHelper.func_76133_a(offsetX * offsetX + offsetZ * offsetZ);
					float yaw = (float) (Math.atan2(offsetZ, offsetX) * 180.0D / Math.PI) - 90.0F;
					float pitch = (float) -(Math.atan2(offsetY, horizontal) * 180.0D / Math.PI);
					this.field_82220_d[i] = this.func_82204_b(this.field_82220_d[i], pitch, 40.0F);
					this.field_82221_e[i] = this.func_82204_b(this.field_82221_e[i], yaw, 10.0F);
				}
				else
				{
					this.field_82221_e[i] = this.func_82204_b(this.field_82221_e[i], this.field_70761_aq, 10.0F);
				}
			}
			boolean armored = this.func_82205_o();
			// Smoke comes from all three head positions; while func_82205_o() is true each head
			// also has a 1 in 4 chance of a mobSpell particle.
			for (j = 0; j < 3; ++j)
			{
				double particleX = this.func_82214_u(j);
				double particleY = this.func_82208_v(j);
				double particleZ = this.func_82213_w(j);
				this.field_70170_p.func_72869_a("smoke", particleX + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, particleY + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, particleZ + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, 0.0D, 0.0D, 0.0D);
				if (armored && this.field_70170_p.field_73012_v.nextInt(4) == 0)
				{
					this.field_70170_p.func_72869_a("mobSpell", particleX + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, particleY + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, particleZ + this.field_70146_Z.nextGaussian() * 0.30000001192092896D, 0.699999988079071D, 0.699999988079071D, 0.5D);
				}
			}
			// While func_82212_n() is positive, three more mobSpell particles are spread around
			// the body, up to 3.3 above its feet.
			if (this.func_82212_n() > 0)
			{
				for (j = 0; j < 3; ++j)
				{
					this.field_70170_p.func_72869_a("mobSpell", this.field_70165_t + (this.field_70146_Z.nextGaussian() * 1.0D), this.field_70163_u + (this.field_70146_Z.nextFloat() * 3.3F), this.field_70161_v + (this.field_70146_Z.nextGaussian() * 1.0D), 0.699999988079071D, 0.699999988079071D, 0.8999999761581421D);
				}
			}
		}
	}
	
	/**
	 * Head 0 sits over the body. Heads 1 and 2 sit 1.3 out at angles 180 degrees apart: with
	 * field_70761_aq at 0, head 1 is at X+1.3 and head 2 at X-1.3.
	 */
	private double func_82214_u(int head)
	{
		if (head <= 0)
		{
			return this.field_70165_t;
		}
		else
		{
			float angle = (this.field_70761_aq + (180 * (head - 1))) / 180.0F * (float) Math.PI;
			float cos = MathHelper.func_76134_b(angle);
			return this.field_70165_t + (cos * 1.3D);
		}
	}
	
	/**
	 * Head 0 is 3.0 above the entity's Y, the side heads 2.2 above.
	 */
	private double func_82208_v(int head)
	{
		return head <= 0 ? this.field_70163_u + 3.0D : this.field_70163_u + 2.2D;
	}
	
	/**
	 * Uses sine where func_82214_u uses cosine, so with field_70761_aq at 0 both side heads keep
	 * the body's Z.
	 */
	private double func_82213_w(int head)
	{
		if (head <= 0)
		{
			return this.field_70161_v;
		}
		else
		{
			float angle = (this.field_70761_aq + (180 * (head - 1))) / 180.0F * (float) Math.PI;
			float sin = MathHelper.func_76126_a(angle);
			return this.field_70161_v + (sin * 1.3D);
		}
	}
	
	/**
	 * Moves current toward target by the func_76142_g-adjusted difference, clamped to plus or
	 * minus maxStep. A difference of 30 with maxStep 10 returns current plus 10.
	 */
	private float func_82204_b(float current, float target, float maxStep)
	{
		float delta = MathHelper.func_76142_g(target - current);
		if (delta > maxStep)
		{
			delta = maxStep;
		}
		if (delta < -maxStep)
		{
			delta = -maxStep;
		}
		return current + delta;
	}
	
	/**
	 * Aims at half the target's func_70047_e height; only head 0 can fire a dangerous skull, with
	 * a 1 in 1000 chance.
	 */
	private void func_82216_a(int head, EntityLivingBase target)
	{
		this.func_82209_a(head, target.field_70165_t, target.field_70163_u + (target.func_70047_e() * 0.5D), target.field_70161_v, head == 0 && this.field_70146_Z.nextFloat() < 0.001F);
	}
	
	/**
	 * The skull is built with the head-to-target offset as its direction, then moved to the head's
	 * position before it is spawned.
	 */
	private void func_82209_a(int head, double targetX, double targetY, double targetZ, boolean dangerous)
	{
		this.field_70170_p.func_72889_a(null, 1014, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 0);
		double startX = this.func_82214_u(head);
		double startY = this.func_82208_v(head);
		double startZ = this.func_82213_w(head);
		double accelX = targetX - startX;
		double accelY = targetY - startY;
		double accelZ = targetZ - startZ;
		EntityWitherSkull skull = new EntityWitherSkull(this.field_70170_p, this, accelX, accelY, accelZ);
		if (dangerous)
		{
			skull.func_82343_e(true);
		}
		skull.field_70163_u = startY;
		skull.field_70165_t = startX;
		skull.field_70161_v = startZ;
		this.field_70170_p.func_72838_d(skull);
	}
	
	/**
	 * The counter field_70725_aQ only rises on qualifying calls and is never reset here, so the
	 * eleventh call with both healths at zero reaches super.
	 */
	public void func_70106_y()
	{
		// Only dies for real after both health values are zero for more than 10 calls
		if (this.getWitherHealth() == 0.0F && this.func_110143_aJ() == 0.0F)
		{
			this.field_70725_aQ++;
			if (this.field_70725_aQ > 10)
			{
				super.func_70106_y();
			}
		}
	}
	
	/**
	 * Slot 25 must be registered here, before any getWitherHealth or setWitherHealth call, and
	 * starts at 12345.
	 */
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(25, Float.valueOf(12345.0F));
	}
	
	public final float getWitherHealth()
	{
		return this.field_70180_af.func_111145_d(25);
	}
	
	public void setWitherDead()
	{
		witherdead = true;
	}
	
	/**
	 * A value of -30 marks the wither dead and stores 0; values above func_110138_aP() are stored
	 * as that maximum.
	 */
	public void setWitherHealth(float health)
	{
		if (health <= 0.0F)
		{
			this.setWitherDead();
		}
		// Slot 25 holds the wither health, slot 6 the regular health
		this.field_70180_af.func_75692_b(25, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP())));
		this.field_70180_af.func_75692_b(6, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP())));
	}
	
	/**
	 * Ignores its argument: every call, including the zeroing calls in func_70636_d, passes the
	 * slot-25 health to super.
	 */
	@Override
	public void func_70606_j(float health)
	{
		super.func_70606_j(this.getWitherHealth());
	}
	
	/**
	 * Skipped while slot-25 health is positive, whatever the regular health shows.
	 */
	@Override
	protected void func_70609_aI()
	{
		if (this.getWitherHealth() > 0.0F)
		{
			return;
		}
		super.func_70609_aI();
	}
	
	protected void onWitherDeathUpdate()
	{
		// isdead lets the drops, XP and screen happen once, even though func_70071_h_ keeps
		// calling this method. They happen on the server only, where the loot is real.
		if (this.isdead || this.field_70170_p.field_72995_K)
		{
			return;
		}
		this.func_145779_a(chaoswither.chaoscore, 1);
		this.func_145779_a(chaoswither.chaosegg, 1);
		// nextInt(16) gives 0 to 15 stars; a roll of 0 drops nothing.
		int count = random.nextInt(16);
		this.func_145779_a(chaoswither.chaosstar, count);
		// One roll of 0 to 31 is shared by ingots, grain, powder and the block stack.
		count = random.nextInt(32);
		this.func_145779_a(chaoswither.chaosingot, count);
		this.func_145779_a(chaoswither.chaosgrain, count);
		this.func_145779_a(chaoswither.chaospowder, count);
		ItemStack blockStack = new ItemStack(Blocks.field_150484_ah, count);
		this.func_70099_a(blockStack, 0.0F);
		
		// A second shared roll of 0 to 127 sets both vanilla item drops.
		count = random.nextInt(128);
		this.func_145779_a(Items.field_151045_i, count);
		this.func_145779_a(Items.field_151153_ao, count);
		
		if (this.field_70728_aV > 0)
		{
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
		}
		// isOk1 is static, so the win screen opens only while it is false; any later death skips
		// it while isOk1 stays true.
		if (!ChaosUpdateEvent.isOk1)
		{
			chaoswither.proxy.openWinScreen();
		}
		this.isdead = true;
		ChaosUpdateEvent.isOk1 = true;
	}
	
	/**
	 * Ignored while slot-25 health is positive, so the call in func_70636_d has no effect on a
	 * living wither.
	 */
	@Override
	public void func_70645_a(DamageSource source)
	{
		if (this.getWitherHealth() > 0.0F)
		{
			return;
		}
		super.func_70645_a(source);
	}
	
	/**
	 * Reads the integer in slot 20 of field_70180_af; setInvulTime writes it.
	 */
	public int getInvulTime()
	{
		return this.field_70180_af.func_75679_c(20);
	}
	
	public void setInvulTime(int time)
	{
		this.field_70180_af.func_75692_b(20, Integer.valueOf(time));
	}
}
