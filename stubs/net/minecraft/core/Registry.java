// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

/**
 * Only lookup by location is declared, unlike Minecraft's much larger Registry interface.
 */
public interface Registry<T> {
	T getValue(ResourceLocation location);
}
