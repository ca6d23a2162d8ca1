// Stand-in: NeoForge's mod loader.
package net.neoforged.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
	/**
	 * Only these registries get a RegisterEvent, in this order, while NeoForge fires one for every
	 * registry.
	 */
	public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.SOUND_EVENT, NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID,
		BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.TRIGGER_TYPES);
	private static final IEventBus MOD_BUS = new IEventBus();
	private static ModContainer container;

	public static synchronized ModContainer load() throws Exception {
		if (container != null) return container;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		// Only the first modId in the file is loaded.
		modId.find();
		container = new ModContainer(modId.group(1));
		Path root = toml.getProtocol().equals("jar") ? FileSystems.newFileSystem(toml.toURI(), Map.of()).getPath("/") : Path.of(toml.toURI()).getParent().getParent();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""), false, ModLoader.class.getClassLoader());
			Mod mod = type.getAnnotation(Mod.class);
			// Needs a public constructor taking exactly the bus and the container, where NeoForge
			// accepts other parameter sets.
			if (mod != null && mod.value().equals(container.getModId()))
				type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
		}
		for (Registry<?> registry : REGISTRIES) MOD_BUS.post(new RegisterEvent(registry));
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		if (FMLEnvironment.dist == Dist.CLIENT) MOD_BUS.post(new RegisterClientExtensionsEvent());
		return container;
	}

	public static <T> T postEvent(T event) { return MOD_BUS.post(event); }

	public static void main(String[] args) throws Exception {
		ModContainer mod = load();
		System.out.println("Loaded " + mod.getModId() + " on " + FMLEnvironment.dist);
		for (Registry<?> registry : REGISTRIES) System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).toList());
		for (var tab : BuiltInRegistries.CREATIVE_MODE_TAB.byId().values())
			System.out.println("tab " + tab.getDisplayName().getString() + ", icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + ": " + tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList());
		RegisterClientExtensionsEvent.FLUID_TYPES.forEach((type, ext) -> System.out.println("client fluid type " + NeoForgeRegistries.FLUID_TYPES.getKey(type) + ": " + ext.getStillTexture() + ", " + ext.getFlowingTexture()));
		System.out.println("payloads to server: " + PayloadRegistrar.PLAY_TO_SERVER.keySet() + "\nconfigs: " + mod.configs.keySet() + "\ngame bus listeners: "
			+ NeoForge.EVENT_BUS.listenerTypes() + "\nconfig screen: " + mod.extensionPoints.containsKey(IConfigScreenFactory.class));
	}
}
