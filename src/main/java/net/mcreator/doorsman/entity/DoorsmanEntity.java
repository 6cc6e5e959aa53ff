/*
 * A zombie subclass with no behaviour of its own, built for the doorsman entity type.
 */
package net.mcreator.doorsman.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class DoorsmanEntity extends Zombie {
	public DoorsmanEntity(EntityType<DoorsmanEntity> type, Level world) {
		super(type, world);
	}
}
