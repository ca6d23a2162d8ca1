/*
 * Boots the create_heavitite mod on NeoForge. The constructor runs once at load and attaches
 * config, registries, the creative tab, network payloads and, on clients only, client hooks to the
 * mod event bus. Most of the work happens later, when the bus fires the registration events these
 * calls subscribe to; onRegisterEvent and registerPayloads are two such callbacks. The tab key and
 * the deferred tab share the id create_heavitite:heavitite, so both name the same tab.
 */
package dev.brarodor.neoforge;

import dev.brarodor.BraroDor;
import dev.brarodor.config.HeavititeServerConfig;
import dev.brarodor.events.HeavititeClientEvents;
import dev.brarodor.index.HeavititeAdvancements;
import dev.brarodor.index.HeavititeBlendContexts;
import dev.brarodor.index.HeavititeBlockEntities;
import dev.brarodor.index.HeavititeBlocks;
import dev.brarodor.index.HeavititeFluids;
import dev.brarodor.index.HeavititeSounds;
import dev.brarodor.network.HeavititeCrystallizationPacket;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.RegisterEvent;

@Mod("create_heavitite")
public class BraroDorNeoForge {

	/**
	 * Built from the same namespace and path that CREATIVE_TABS registers below, so the default
	 * tab given to Registrate resolves to HEAVITITE_TAB.
	 */
	static final ResourceKey<CreativeModeTab> TAB_KEY = ResourceKey.create(
		Registries.CREATIVE_MODE_TAB,
		ResourceLocation.fromNamespaceAndPath("create_heavitite", "heavitite")
	);

	private static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
		DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "create_heavitite");

	/**
	 * The icon and the contents are suppliers, so the bucket holder is read only when the tab is
	 * built or shown, after fluids are registered. The tab lists just that one bucket.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> HEAVITITE_TAB = CREATIVE_TABS.register(
		"heavitite",
		() -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup.create_heavitite.heavitite"))
			.icon(() -> new ItemStack(HeavititeFluids.HEAVITITE_BLEND_BUCKET.get()))
			.displayItems((params, output) -> output.accept(HeavititeFluids.HEAVITITE_BLEND_BUCKET.get()))
			.build()
	);

	public BraroDorNeoForge(IEventBus modBus, ModContainer modContainer) {
		modContainer.registerConfig(ModConfig.Type.SERVER, HeavititeServerConfig.SPEC);

		// The default tab is set before the block registrations below, so entries Registrate
		// creates afterward go into this tab. registerEventListeners hooks Registrate's own
		// registration onto the mod bus.
		BraroDor.getRegistrate().defaultCreativeTab(TAB_KEY).registerEventListeners(modBus);
		HeavititeBlocks.register();
		HeavititeBlockEntities.register(modBus);
		modBus.addListener(this::onRegisterEvent);
		HeavititeFluids.register(modBus);
		HeavititeSounds.register(modBus);
		HeavititeBlendContexts.init();
		// A deferred register only takes effect once it is attached to the mod bus; without this
		// the tab holder would never be filled.
		CREATIVE_TABS.register(modBus);
		modBus.addListener(this::registerPayloads);
		// Client hooks are added only on the physical client, so a dedicated server never loads
		// the client event class.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			modBus.addListener(HeavititeClientEvents::onRegisterClientExtensions);
			NeoForge.EVENT_BUS.addListener(HeavititeClientEvents::onInteract);
			HeavititeClientEvents.registerConfigScreen(modContainer);
		}
	}

	// Advancement triggers are registered once the trigger type registry is being filled
	private void onRegisterEvent(RegisterEvent event) {
		if (event.getRegistry() == BuiltInRegistries.TRIGGER_TYPES)
			HeavititeAdvancements.register();
	}

	private void registerPayloads(RegisterPayloadHandlersEvent event) {
		PayloadRegistrar reg = event.registrar("create_heavitite");

		reg.playToServer(HeavititeCrystallizationPacket.TYPE, HeavititeCrystallizationPacket.STREAM_CODEC, HeavititeCrystallizationPacket::handle);
	}
}
