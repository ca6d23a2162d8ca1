// Stand-in: NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	R value;

	DeferredHolder(ResourceLocation id) { this.id = id; }

	public ResourceLocation getId() { return id; }

	public T get() { return (T) Objects.requireNonNull(value, () -> "Registry object not present: " + id); }
}
