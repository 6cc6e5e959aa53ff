/*
 * Sets the given entity burning for five seconds.
 */
package net.mcreator.doorsman.procedures;

import net.minecraft.world.entity.Entity;

public class Gerhzui76LivingEntityIsHitWithToolProcedure {
	public static void execute(Entity entity) {
		// A null entity is skipped without igniting anything.
		if (entity == null)
			return;
		entity.igniteForSeconds(5);
	}
}
