// Stand-in: Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;

public abstract class BlockEntity {
	private final BlockPos worldPosition;

	/**
	 * Takes only a position, unlike Minecraft, which also takes the block entity type and state.
	 */
	public BlockEntity(BlockPos pos) { worldPosition = pos; }

	public BlockPos getBlockPos() { return worldPosition; }
	protected abstract void saveAdditional(CompoundTag tag, HolderLookup.Provider registries);
	protected abstract void loadAdditional(CompoundTag tag, HolderLookup.Provider registries);
	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) { loadAdditional(tag, registries); }
	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) { CompoundTag tag = new CompoundTag(); saveAdditional(tag, registries); return tag; }
}
