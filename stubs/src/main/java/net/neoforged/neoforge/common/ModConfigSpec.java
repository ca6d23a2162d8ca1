// Stand-in: NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final Map<String, ConfigValue<?>> values = new HashMap<>();

	// The host's load in place of the TOML file; a list keeps the entries its element validator accepts.
	public void load(Map<String, ?> loaded) { values.forEach((path, value) -> value.load(loaded.get(path))); }

	public static class Builder {
		private final ModConfigSpec spec = new ModConfigSpec();
		private String section = "";

		/**
		 * Comments are discarded here.
		 */
		public Builder comment(String... comment) { return this; }
		/**
		 * Nests only one level: a nested push drops the outer section, unlike NeoForge, which
		 * stacks paths.
		 */
		public Builder push(String name) { section = name + "."; return this; }
		public Builder pop() { section = ""; return this; }
		public ModConfigSpec build() { return spec; }

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> elementValidator) {
			ConfigValue<List<? extends T>> value = new ConfigValue<>(defaultValue, raw -> ((List<T>) raw).stream().filter(elementValidator).toList());
			spec.values.put(section + name, value);
			return value;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final T defaultValue;
		private final Function<Object, T> correct;
		private T value;

		ConfigValue(T defaultValue, Function<Object, T> correct) { this.defaultValue = value = defaultValue; this.correct = correct; }

		public T get() { return value; }
		void load(Object raw) { value = raw == null ? defaultValue : correct.apply(raw); }
	}
}
