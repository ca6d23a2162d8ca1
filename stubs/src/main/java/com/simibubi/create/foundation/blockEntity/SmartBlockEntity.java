// Stand-in: Create's SmartBlockEntity.
package com.simibubi.create.foundation.blockEntity;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class SmartBlockEntity extends BlockEntity {
	private final List<BlockEntityBehaviour> behaviours = new ArrayList<>();

	/**
	 * Type and state are not passed on here, whereas Create's constructor hands them to
	 * BlockEntity.
	 */
	public SmartBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(pos);
		addBehaviours(behaviours);
	}

	public abstract void addBehaviours(List<BlockEntityBehaviour> behaviours);
	@Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
	@Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.forEach(b -> b.write(tag, registries, clientPacket)); }
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { behaviours.forEach(b -> b.read(tag, registries, clientPacket)); }
}
