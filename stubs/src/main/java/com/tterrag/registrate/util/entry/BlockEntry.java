// Stand-in: Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredHolder;

public record BlockEntry<T extends Block>(DeferredHolder<Block, T> holder) {
	public T get() { return holder.get(); }
	public BlockState getDefaultState() { return get().defaultBlockState(); }
}
