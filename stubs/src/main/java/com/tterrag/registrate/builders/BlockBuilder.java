// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.*;
import java.util.function.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;

public class BlockBuilder<T extends Block, P extends CreateRegistrate> {
	private final P owner;
	private final String name;
	private final Function<BlockBehaviour.Properties, T> factory;
	private final List<Consumer<? super T>> callbacks = new ArrayList<>();
	private UnaryOperator<BlockBehaviour.Properties> properties = p -> p;
	private DeferredHolder<Block, T> holder;

	public BlockBuilder(P owner, String name, Function<BlockBehaviour.Properties, T> factory) {
		this.owner = owner;
		this.name = name;
		this.factory = factory;
	}

	public BlockBuilder<T, P> properties(UnaryOperator<BlockBehaviour.Properties> properties) { this.properties = properties; return this; }
	public BlockBuilder<T, P> onRegister(Consumer<? super T> callback) { callbacks.add(callback); return this; }
	@SafeVarargs public final BlockBuilder<T, P> tag(TagKey<Block>... tags) { return this; }

	public ItemBuilder<BlockBuilder<T, P>> item(BiFunction<? super T, Item.Properties, ? extends Item> factory) {
		return new ItemBuilder<>(this, () -> owner.registerItem(name, () -> factory.apply(holder.get(), new Item.Properties())));
	}

	public BlockEntry<T> register() {
		holder = owner.registerBlock(name, () -> {
			T block = factory.apply(properties.apply(BlockBehaviour.Properties.of()));
			callbacks.forEach(callback -> callback.accept(block));
			return block;
		});
		return new BlockEntry<>(holder);
	}
}
