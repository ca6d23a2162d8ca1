// Stand-in: Create's IBE.
package com.simibubi.create.foundation.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public interface IBE<T extends BlockEntity> extends EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	default BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return getBlockEntityType().create(pos, state); }

	static void onRemove(BlockState blockState, Level level, BlockPos pos, BlockState newBlockState) {
		if (blockState.hasBlockEntity() && !newBlockState.is(blockState.getBlock())) level.removeBlockEntity(pos);
	}
}
