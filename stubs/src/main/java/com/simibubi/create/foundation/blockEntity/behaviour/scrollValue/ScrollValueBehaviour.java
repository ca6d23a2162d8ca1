// Stand-in: Create's ScrollValueBehaviour.
package com.simibubi.create.foundation.blockEntity.behaviour.scrollValue;

import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.*;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter.ValueSettings;

import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

public abstract class ScrollValueBehaviour extends BlockEntityBehaviour {
	protected final Component label;
	public int value, min, max;
	public boolean needsWrench;
	private Function<Integer, String> formatter = String::valueOf;

	/**
	 * Drops the block entity and slot, which Create keeps for syncing and placing the value box.
	 */
	public ScrollValueBehaviour(Component label, SmartBlockEntity blockEntity, CenteredSideValueBoxTransform slot) { this.label = label; }

	public abstract ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult);
	public int getValue() { return value; }
	public String formatValue() { return formatter.apply(value); }
	/**
	 * Only clamps; Create's setter also runs the callback and syncs the block entity.
	 */
	public void setValueSettings(Player player, ValueSettings settings, boolean ctrlDown) { value = Mth.clamp(settings.value(), min, max); }
	public ScrollValueBehaviour between(int min, int max) { this.min = min; this.max = max; return this; }
	public ScrollValueBehaviour requiresWrench() { needsWrench = true; return this; }
	public ScrollValueBehaviour withFormatter(Function<Integer, String> formatter) { this.formatter = formatter; return this; }
	@Override public void write(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) { nbt.putInt("ScrollValue", value); }
	@Override public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) { value = nbt.getInt("ScrollValue"); }
}
