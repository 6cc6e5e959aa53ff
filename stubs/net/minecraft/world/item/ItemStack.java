// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	// The game calls it when an entity is hit with the stack in hand.
	public boolean hurtEnemy(LivingEntity enemy, LivingEntity attacker) {
		return item.hurtEnemy(this, enemy, attacker);
	}
}
