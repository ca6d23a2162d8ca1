// Stand-in: NeoForge's IEventBus.
package net.neoforged.bus.api;

import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
	private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

	public <T> void addListener(Consumer<T> listener) { listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass())); }
	public Collection<Class<?>> listenerTypes() { return listeners.values(); }

	/**
	 * Runs matching listeners in the order they were added, with no priorities or cancel checks.
	 */
	public <T> T post(T event) {
		listeners.forEach((listener, type) -> { if (type.isInstance(event)) listener.accept(event); });
		return event;
	}
}
