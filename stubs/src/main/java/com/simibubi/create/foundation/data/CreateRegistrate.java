// Stand-in for Create's CreateRegistrate.
package com.simibubi.create.foundation.data;

import com.simibubi.create.foundation.block.connected.SimpleCTBehaviour;
import com.tterrag.registrate.builders.BlockBuilder;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.*;

public class CreateRegistrate {
	public static final Map<Block, SimpleCTBehaviour> CONNECTED_TEXTURES = new HashMap<>();
	private final DeferredRegister<Block> blocks;
	private final DeferredRegister<Item> items;
	private final Map<DeferredHolder<Item, ?>, ResourceKey<CreativeModeTab>> itemTabs = new LinkedHashMap<>();
	private ResourceKey<CreativeModeTab> defaultTab;

	private CreateRegistrate(String modid) { blocks = DeferredRegister.create(Registries.BLOCK, modid); items = DeferredRegister.create(Registries.ITEM, modid); }

	public static CreateRegistrate create(String modid) { return new CreateRegistrate(modid); }
	public CreateRegistrate defaultCreativeTab(ResourceKey<CreativeModeTab> tab) { defaultTab = tab; return this; }
	public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, Function<BlockBehaviour.Properties, T> factory) { return new BlockBuilder<>(this, name, factory); }
	public <T extends Block> DeferredHolder<Block, T> registerBlock(String name, Supplier<T> factory) { return blocks.register(name, factory); }
	public void registerItem(String name, Supplier<? extends Item> factory) { itemTabs.put(items.register(name, factory), defaultTab); }

	public static <T extends Block> Consumer<? super T> connectedTextures(Supplier<SimpleCTBehaviour> behavior) {
		return block -> { if (FMLEnvironment.dist == Dist.CLIENT) CONNECTED_TEXTURES.put(block, behavior.get()); };
	}

	public CreateRegistrate registerEventListeners(IEventBus bus) {
		blocks.register(bus);
		items.register(bus);
		bus.addListener((BuildCreativeModeTabContentsEvent event) -> itemTabs.forEach((item, tab) -> { if (event.getTabKey().equals(tab)) event.accept(item.get()); }));
		return this;
	}
}
