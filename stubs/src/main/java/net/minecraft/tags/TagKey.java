// Stand-in: Minecraft's TagKey; a tag lists what its data files, every copy on the classpath, list.
package net.minecraft.tags;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> ENTRIES = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

	/**
	 * Takes each copy's values as plain ids; vanilla also expands #tag references, reads object
	 * entries and honours replace.
	 */
	public boolean contains(ResourceLocation id) {
		return ENTRIES.computeIfAbsent(this, tag -> {
			Set<ResourceLocation> ids = new HashSet<>();
			try {
				for (URL url : Collections.list(getClass().getClassLoader().getResources("data/" + location.getNamespace() + "/tags/" + registry.location().getPath() + "/" + location.getPath() + ".json")))
					for (JsonElement entry : JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonArray("values"))
						ids.add(ResourceLocation.tryParse(entry.getAsString()));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			return ids;
		}).contains(id);
	}
}
