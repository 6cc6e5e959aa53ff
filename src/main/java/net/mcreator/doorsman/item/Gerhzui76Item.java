/*
 * After the normal hit handling, passes the struck entity to a procedure and returns that
 * handling's result unchanged.
 */
package net.mcreator.doorsman.item;

import net.mcreator.doorsman.procedures.Gerhzui76LivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Gerhzui76Item extends Item {
	public Gerhzui76Item(Item.Properties properties) {
		super(properties);
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Only the target goes to the procedure; the attacker and the stack are not passed.
		Gerhzui76LivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
