// Stand-in for NeoForge's mod loader.
package net.neoforged.fml;

import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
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
	public static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.SOUND_EVENT, NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.FLUID,
		BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB, BuiltInRegistries.TRIGGER_TYPES);
	private static final IEventBus MOD_BUS = new IEventBus();
	private static ModContainer container;

	public static synchronized ModContainer load() throws Exception {
		if (container != null) return container;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
		modId.find();
		container = new ModContainer(modId.group(1));
		// The folder or jar that holds the toml is scanned for the class annotated @Mod with that id.
		Path root = toml.getProtocol().equals("jar") ? FileSystems.newFileSystem(toml.toURI(), Map.of()).getPath("/") : Path.of(toml.toURI()).getParent().getParent();
		for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", ""), false, ModLoader.class.getClassLoader());
			Mod mod = type.getAnnotation(Mod.class);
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
		for (Registry<?> registry : REGISTRIES)
			System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).toList());
		BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> { var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
			System.out.println("tab " + id + ": " + tab.getDisplayName().getString() + ", icon " + name(tab.getIconItem()) + ", items " + tab.getDisplayItems().stream().map(ModLoader::name).toList()); });
		System.out.println("payloads to server: " + PayloadRegistrar.PLAY_TO_SERVER.keySet() + "\nconfigs: " + mod.configs.keySet());
		RegisterClientExtensionsEvent.FLUID_TYPES.forEach((type, ext) -> System.out.println("client extension of fluid type "
			+ NeoForgeRegistries.FLUID_TYPES.getKey(type) + ": still " + ext.getStillTexture() + ", flowing " + ext.getFlowingTexture()));
		System.out.println("game bus listeners: " + NeoForge.EVENT_BUS.listenerTypes() + "\nconfig screen: " + mod.getCustomExtension(IConfigScreenFactory.class).isPresent());
	}

	private static String name(ItemStack stack) { return BuiltInRegistries.ITEM.getKey(stack.getItem()).toString(); }
}
