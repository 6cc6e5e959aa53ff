// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private final Function<ResourceLocation, ? extends T> factory;
	private T value;

	DeferredHolder(ResourceLocation id, Function<ResourceLocation, ? extends T> factory) {
		this.id = id;
		this.factory = factory;
	}

	void bind() {
		// Builds the value itself; NeoForge looks it up in the registry.
		value = factory.apply(id);
	}

	@Override
	public T get() {
		return Objects.requireNonNull(value, () -> "Trying to access unbound value: " + id);
	}
}
