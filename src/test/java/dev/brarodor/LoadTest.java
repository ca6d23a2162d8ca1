/*
 * Loads the mod with client hooks and checks what it registered. That covers registry contents,
 * advancement triggers, the crystallize packet, the server config, the fluid and connected-texture
 * sprites, the game-bus listener and the config screen. It also checks the creative tab, and that
 * every translation key used in code or JSON resources is in en_us.json.
 */
package dev.brarodor;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.simibubi.create.foundation.data.CreateRegistrate;
import dev.brarodor.config.HeavititeServerConfig;
import dev.brarodor.index.*;
import dev.brarodor.neoforge.BraroDorNeoForge;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.neoforged.fml.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
	/**
	 * Lists the paths of one registry's entries in this mod's namespace as a bracketed string,
	 * such as [heavitite, heavitite_blend]; vanilla and other mods' entries are filtered out.
	 */
	static String ids(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.getNamespace().equals(BraroDor.MOD_ID)).map(id -> id.getPath()).toList().toString(); }

	@Test void registersEverythingOnceWithTheClientHooks() throws Exception {
		ModContainer mod = ModLoader.load();
		// The registries are checked in this order: blocks, items, fluids (source, then flowing),
		// fluid types, block entity types, creative tabs, sounds and advancement triggers. Because
		// the whole string must match exactly, a double registration also fails.
		assertEquals("[heavitite, heavitite_blend][heavitite, heavitite_blend_bucket][heavitite_blend, flowing_heavitite_blend][heavitite_blend][heavitite][heavitite]"
			+ "[fluid.heavitite_blend.crystallize, block.heavitite.place, block.heavitite.break, block.heavitite.boom][heavitite_crystallized, bedrock_hit]",
			ids(BuiltInRegistries.BLOCK) + ids(BuiltInRegistries.ITEM) + ids(BuiltInRegistries.FLUID) + ids(NeoForgeRegistries.FLUID_TYPES) + ids(BuiltInRegistries.BLOCK_ENTITY_TYPE)
			+ ids(BuiltInRegistries.CREATIVE_MODE_TAB) + ids(BuiltInRegistries.SOUND_EVENT) + ids(BuiltInRegistries.TRIGGER_TYPES));
		// Loading already registered the triggers, so a second call must throw
		// IllegalStateException rather than add duplicates.
		assertThrows(IllegalStateException.class, HeavititeAdvancements::register);
		// The crystallize packet must be registered as a play-phase packet sent from client to
		// server.
		assertTrue(PayloadRegistrar.PLAY_TO_SERVER.containsKey(BraroDor.path("heavitite_blend_crystallize")));
		assertSame(HeavititeServerConfig.SPEC, mod.configs.get(ModConfig.Type.SERVER));
		IClientFluidTypeExtensions fluid = IClientFluidTypeExtensions.of(HeavititeFluids.HEAVITITE_BLEND_TYPE.get());
		// This is the connected-texture behaviour recorded for the heavitite block while loading
		// as client; its shift pairs the base sprite with the connected sprite.
		var shift = CreateRegistrate.CONNECTED_TEXTURES.get(HeavititeBlocks.HEAVITITE.get()).shift();
		assertEquals("[create_heavitite:fluid/heavitite_blend_still, create_heavitite:fluid/heavitite_blend_flow, create_heavitite:block/heavitite, create_heavitite:block/heavitite_connected]",
			List.of(fluid.getStillTexture(), fluid.getFlowingTexture(), shift.original(), shift.target()).toString());
		// With client hooks, the game bus must hold exactly one listener type: the interaction key
		// event.
		assertEquals(List.of(InputEvent.InteractionKeyMappingTriggered.class), List.copyOf(NeoForge.EVENT_BUS.listenerTypes()));
		assertTrue(mod.extensionPoints.containsKey(IConfigScreenFactory.class));
	}

	/**
	 * The tab title is the raw translation key, so this test does not depend on the language file.
	 * The bucket is the icon, and it is listed before the block item.
	 */
	@Test void theCreativeTabShowsTheBucketAndTheBlockItem() {
		CreativeModeTab tab = BraroDorNeoForge.HEAVITITE_TAB.get();
		Item bucket = HeavititeFluids.HEAVITITE_BLEND_BUCKET.get();
		assertEquals("itemGroup.create_heavitite.heavitite", tab.getDisplayName().getString());
		assertSame(bucket, tab.getIconItem().getItem());
		assertEquals(List.of(bucket, BuiltInRegistries.ITEM.get(BraroDor.path("heavitite"))), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
	}

	/**
	 * Collects the keys that code uses, listed by hand, plus every "translate" value found in any
	 * JSON under src/main/resources. It then checks that each key appears quoted in en_us.json,
	 * and a malformed JSON file fails the parse.
	 */
	@Test void everyJsonParsesAndEveryTranslationKeyIsInTheLanguageFile() throws Exception {
		String lang = Files.readString(Path.of("src/main/resources/assets/create_heavitite/lang/en_us.json")), keys = "itemGroup.create_heavitite.heavitite create_heavitite.weight "
			+ "block.create_heavitite.heavitite block.create_heavitite.heavitite_blend item.create_heavitite.heavitite_blend_bucket fluid_type.create_heavitite.heavitite_blend";
		// Gson's toString gives compact JSON with no spaces, so "translate":"key" can be matched.
		// For {"a":{"translate":"k1"},"b":{"translate":"k2"}} the result is " k1 k2 ": each match
		// becomes a space and its key, and the .+ branch turns the tail into a lone space, because
		// the unmatched group adds nothing.
		for (Path file : Files.walk(Path.of("src/main/resources")).filter(f -> f.toString().endsWith(".json")).toList())
			keys += JsonParser.parseString(Files.readString(file)).toString().replaceAll(".*?\"translate\":\"([^\"]+)\"|.+", " $1");
		// Splitting on runs of spaces after trim drops the blanks left by files without keys; the
		// failure message names the missing key.
		for (String key : keys.trim().split(" +")) assertTrue(lang.contains("\"" + key + "\""), key);
		// This proves the scan reached the advancement files, whose description key is in no
		// hand-written list.
		assertTrue(keys.contains("advancement.create_heavitite.bedrock_hit.desc"));
	}
}
