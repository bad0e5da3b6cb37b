package mods.chaoswither.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The hit the god sword throws when nothing living is within reach. It strikes what it meets in
 * its thrower's name and ends at its first impact.
 */
public class EntityNewThrow extends EntityLongHit {

	public EntityNewThrow(World world) {
		super(world);
	}

	public EntityNewThrow(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObjectPosition) {
		// Impacts count only on the server. The client copy goes away when the server's removal
		// reaches it.
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		// A living target is struck in the thrower's name.
		if (movingObjectPosition.field_72308_g instanceof EntityLivingBase) {
			EntityTool.AttackSimpleEntity(this.field_70170_p, (EntityLivingBase) movingObjectPosition.field_72308_g, this.func_85052_h());
		} else if (movingObjectPosition.field_72308_g != null && this.func_85052_h() instanceof EntityPlayer) {
			EntityTool.AttackSpecialEntity(this.field_70170_p, movingObjectPosition.field_72308_g, (EntityPlayer) this.func_85052_h());
		}
		// Removed on every server impact, whether or not anything was struck.
		this.func_70106_y();
	}
}
