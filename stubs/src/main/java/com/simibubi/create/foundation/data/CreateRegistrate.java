// Stand-in: Create's CreateRegistrate, with Registrate's block and item builders.
package com.simibubi.create.foundation.data;

import com.simibubi.create.foundation.block.connected.SimpleCTBehaviour;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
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
	public <T extends Block> BlockBuilder<T> block(String name, Function<BlockBehaviour.Properties, T> factory) { return new BlockBuilder<>(name, factory); }

	public static <T extends Block> Consumer<? super T> connectedTextures(Supplier<SimpleCTBehaviour> behavior) {
		return block -> { if (FMLEnvironment.dist == Dist.CLIENT) CONNECTED_TEXTURES.put(block, behavior.get()); };
	}

	public CreateRegistrate registerEventListeners(IEventBus bus) {
		blocks.register(bus);
		items.register(bus);
		bus.addListener((BuildCreativeModeTabContentsEvent event) -> itemTabs.forEach((item, tab) -> { if (event.getTabKey().equals(tab)) event.accept(item.get()); }));
		return this;
	}

	public class BlockBuilder<T extends Block> {
		private final String name;
		private final Function<BlockBehaviour.Properties, T> factory;
		private Consumer<? super T> onRegister = block -> {};
		private UnaryOperator<BlockBehaviour.Properties> properties = p -> p;
		private DeferredHolder<Block, T> holder;

		BlockBuilder(String name, Function<BlockBehaviour.Properties, T> factory) { this.name = name; this.factory = factory; }

		/**
		 * Replaces any earlier operator, whereas Registrate chains each call onto the last.
		 */
		public BlockBuilder<T> properties(UnaryOperator<BlockBehaviour.Properties> properties) { this.properties = properties; return this; }
		/**
		 * Keeps only the last callback, whereas Registrate runs every one added.
		 */
		public BlockBuilder<T> onRegister(Consumer<? super T> callback) { onRegister = callback; return this; }
		@SafeVarargs public final BlockBuilder<T> tag(TagKey<Block>... tags) { return this; }

		public ItemBuilder<BlockBuilder<T>> item(BiFunction<? super T, Item.Properties, ? extends Item> factory) {
			return new ItemBuilder<>(this, () -> itemTabs.put(items.register(name, () -> factory.apply(holder.get(), new Item.Properties())), defaultTab));
		}

		public BlockEntry<T> register() {
			holder = blocks.register(name, () -> {
				T block = factory.apply(properties.apply(BlockBehaviour.Properties.of()));
				onRegister.accept(block);
				return block;
			});
			return new BlockEntry<>(holder);
		}
	}

	// Tags are data generation in the real library; the files it would write ship in the mod's resources.
	public record ItemBuilder<P>(P parent, Runnable register) {
		@SafeVarargs public final ItemBuilder<P> tag(TagKey<Item>... tags) { return this; }
		public P build() { register.run(); return parent; }
	}
}
