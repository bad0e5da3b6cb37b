package mods.chaoswither.entity;

import java.util.List;

import mods.chaoswither.items.ItemChaosSword;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

/**
 * The burning arrows the bow's bolt rains. What one reaches goes to ItemChaosSword.onHitEntity.
 */
public class EntityChaosArrow extends EntityArrow {

	/**
	 * Used when the game creates the entity by type. No shooter is set.
	 */
	public EntityChaosArrow(World world) {
		super(world);
	}

	/**
	 * The shooter is recorded so that this arrow's own reach never strikes it.
	 */
	public EntityChaosArrow(World world, EntityLivingBase shooter, double x, double y, double z) {
		super(world, x, y, z);
		this.field_70250_c = shooter;
	}

	@Override
	public void func_70071_h_() {
		// Hits are checked only on the server. A client copy just flies.
		if (!this.field_70170_p.field_72995_K) {
			// The reach covers this tick's move, so a fast arrow does not pass through its target.
			List list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(Math.abs(this.field_70159_w) + 0.5D,
					Math.abs(this.field_70181_x) + 0.5D, Math.abs(this.field_70179_y) + 0.5D));
			// Only the first entity that qualifies is struck. The arrow then dies and skips its
			// vanilla tick.
			for (int i = 0; i < list.size(); i++) {
				Entity entity = (Entity) list.get(i);
				// Arrows are no targets (EntityBowThrow's strike skips them too), so the ten rained
				// together do not spend each other.
				if (entity != this.field_70250_c && !(entity instanceof EntityArrow)) {
					ItemChaosSword.onHitEntity(this, entity);
					this.func_70106_y();
					return;
				}
			}
		}
		// When nothing was struck, the arrow flies and lands as a vanilla arrow.
		super.func_70071_h_();
	}
}
