// Stand-in: Create's BlockEntityBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class BlockEntityBehaviour {
	/**
	 * These are abstract here; Create gives them empty defaults.
	 */
	public abstract void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket);
	public abstract void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket);
}
