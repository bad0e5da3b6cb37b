package mods.chaoswither.entity;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.world.World;

/**
 * The mod's own lightning bolt, so the god sword can tell it from the vanilla one.
 */
public class EntityChaosLightningBolt extends EntityLightningBolt {

	/**
	 * Spawned at the given point. Everything else is the vanilla bolt's.
	 */
	public EntityChaosLightningBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
