package mods.chaoswither.entity;

import java.util.ArrayList;
import java.util.List;

import mods.chaoswither.items.ItemChaosGodSword;
import mods.chaoswither.items.ItemChaosSword;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The strikes the swords, the thrown hits and the god-mode retaliation share. Each one runs a kill
 * sequence the items already hold.
 */
public class EntityTool {

	/**
	 * Strikes down a living target in the attacker's name with the old sword's hit.
	 */
	public static void AttackSimpleEntity(World world, EntityLivingBase target, EntityLivingBase attacker) {
		ItemChaosSword.onHitEntity(attacker, target);
	}

	/**
	 * Strikes down a player target in the source's name with the old sword's hit.
	 */
	public static void AttackEntityPlayer(World world, Entity target, EntityPlayer source) {
		ItemChaosSword.onHitEntity(source, target);
	}

	/**
	 * The god sword's second strike: its own kill sequence.
	 */
	public static void AttackSlyEntity(World world, EntityLivingBase target, EntityPlayer source) {
		// Only the target goes to the kill sequence. The source plays no part.
		ItemChaosGodSword.KillAllPlayer(target);
	}

	/**
	 * Strikes a non-living entity, which the old sword's hit marks dead (items are kept).
	 */
	public static void AttackSpecialEntity(World world, Entity target, EntityPlayer source) {
		ItemChaosSword.onHitEntity(source, target);
	}

	/**
	 * Kills a doomed entity at once: health 0, the given death time, then out of the world the way
	 * EntityBowThrow removes its victims (dead, unloaded, out of the loaded list and its chunk).
	 */
	public static void KillEntity(EntityLivingBase entity, int deathTime) {
		// Health goes to 0 and the death time is set first. The dead flag then comes before
		// unloading.
		entity.func_70606_j(0.0F);
		entity.field_70725_aQ = deathTime;
		entity.field_70128_L = true;
		List entityList = new ArrayList();
		entityList.add(entity);
		// Queued through the world's unload path with a one-element list.
		entity.field_70170_p.func_72828_b(entityList);
		// This goes through onEntityRemoved, which the transformer joins to EventUtil.
		entity.field_70170_p.func_72847_b(entity);
		entity.field_70170_p.field_72996_f.remove(entity);
		// The entity is taken out of the chunk at its stored chunk coordinates, not the chunk of
		// its current position.
		entity.field_70170_p.func_72964_e(entity.field_70176_ah, entity.field_70164_aj).func_76622_b(entity);
		// The status byte is sent last, after the entity has left every list.
		entity.field_70170_p.func_72960_a(entity, (byte) 3);
	}
}
