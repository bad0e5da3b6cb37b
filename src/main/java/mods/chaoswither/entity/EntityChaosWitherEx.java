package mods.chaoswither.entity;

import mods.chaoswither.items.ItemChaosSword;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.world.World;

/**
 * The Chaos Egg's boss. ChaosUpdateEvent and EventUtil keep it alive, full and in place; it holds
 * the place it is pinned to and its full health.
 */
public class EntityChaosWitherEx extends EntityWither {

	/**
	 * 123456789 as a float, which rounds to 123456792.
	 */
	private static final float MAX_HEALTH = 123456789.0F;

	/**
	 * Zero until setPinnedPosition is called. Read by whatever keeps the boss in place.
	 */
	public double poX;
	public double poY;
	public double poZ;

	public EntityChaosWitherEx(World world) {
		super(world);
	}

	@Override
	protected void func_110147_ax() {
		// The vanilla attributes are set first, so the max health below overrides the vanilla base
		// value.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
	}

	/**
	 * The place the world tick pins it to.
	 */
	public void setPinnedPosition(double x, double y, double z) {
		this.poX = x;
		this.poY = y;
		this.poZ = z;
	}

	/**
	 * Always MAX_HEALTH, whatever the attribute currently holds.
	 */
	public float getMaxHealth1() {
		return MAX_HEALTH;
	}

	/**
	 * Puts the full max health back and fills it.
	 */
	public void setMaxHealth() {
		// setHealth caps at the current max, so the max is restored first. Otherwise a lowered max
		// would keep the health low.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getMaxHealth1());
		this.func_70606_j(this.getMaxHealth1());
	}

	/**
	 * The health it is given when its death is cancelled.
	 */
	public void restoreHealth(float health) {
		// This is capped by the max health as it stands now.
		this.func_70606_j(health);
	}

	/**
	 * Its strike on a player, the old sword's hit in the source's name.
	 */
	public static void AttackEntityPlayer1(World world, EntityLivingBase target, EntityLivingBase source) {
		// The world is not read. The hit counts as the source's.
		ItemChaosSword.onHitEntity(source, target);
	}
}
