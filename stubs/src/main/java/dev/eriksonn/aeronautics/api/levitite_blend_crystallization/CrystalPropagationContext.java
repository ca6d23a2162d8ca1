// Stand-in: Aeronautics' CrystalPropagationContext.
package dev.eriksonn.aeronautics.api.levitite_blend_crystallization;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public interface CrystalPropagationContext {
	void onCrystallizationInitialize(Level level, BlockPos pos, boolean isDormant);
	void onCrystallize(Level level, BlockPos pos);
	void onCrystallizationFail(Level level, BlockPos pos, int failCount, boolean isDormant);
	boolean canSpreadTo(FluidState state);
	CrystalPropagationContext getContextForSpread(Level level, BlockPos pos);
	TagKey<Block> getCatalyzerTag();
}
