// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
	private final Map<String, ConfigValue<?>> values;

	private ModConfigSpec(Map<String, ConfigValue<?>> values) { this.values = values; }

	// The host's load in place of the TOML file; a list keeps the entries its validator accepts.
	public void load(Map<String, ?> loaded) { values.forEach((path, value) -> value.load(loaded.get(path))); }

	public static class Builder {
		private final Deque<String> path = new ArrayDeque<>();
		private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();

		public Builder comment(String... comment) { return this; }
		public Builder push(String name) { path.addLast(name); return this; }
		public Builder pop() { path.removeLast(); return this; }
		public ModConfigSpec build() { return new ModConfigSpec(values); }

		@SuppressWarnings("unchecked")
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue, Supplier<T> newElement, Predicate<Object> elementValidator) {
			path.addLast(name);
			ConfigValue<List<? extends T>> value = new ConfigValue<>(defaultValue, raw -> ((List<?>) raw).stream().filter(elementValidator).map(e -> (T) e).toList());
			values.put(String.join(".", path), value);
			path.removeLast();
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
