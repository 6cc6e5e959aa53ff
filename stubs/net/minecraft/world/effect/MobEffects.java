// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	/**
	 * A direct holder here, not a registered one as in Minecraft.
	 */
	public static final Holder<MobEffect> BLINDNESS = new Holder.Direct<>(new MobEffect("blindness"));
}
