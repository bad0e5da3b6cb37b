package mods.chaoswither.entity;

import net.minecraft.entity.boss.EntityWither;
import net.minecraft.world.World;

/**
 * Registered as "ChaosWither1"; EventUtil reads its health as 123456792.
 */
public class EntityChaosWither extends EntityWither {

	/**
	 * It adds nothing to the vanilla wither. Its difference is only its type.
	 */
	public EntityChaosWither(World world) {
		super(world);
	}
}
