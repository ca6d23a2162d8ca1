// Stand-in: Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<ResourceLocation, T> byId, Map<T, ResourceLocation> byValue) {
	public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>(), new IdentityHashMap<>()); }

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + registry.key.location());
		registry.byValue.put(value, id);
		return value;
	}

	/**
	 * Null when unknown; vanilla's item, block and fluid registries return their default instead.
	 */
	public ResourceLocation getKey(T value) { return byValue.get(value); }
	public T get(ResourceLocation id) { return byId.get(id); }
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
