package mods.chaoswither.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

/**
 * The throwable kind the mod lets through: the god sword clears every other throwable near its
 * holder, and no other spawn is allowed close to a player holding the chaos sword.
 */
public abstract class EntityLongHit extends EntityThrowable {

	/**
	 * For the game creating the entity by type, with no thrower.
	 */
	public EntityLongHit(World world) {
		super(world);
	}

	/**
	 * The thrower is recorded, so the hit can later strike in its name.
	 */
	public EntityLongHit(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}
}
