// Stand-in: Aeronautics' LevititeBlendHelper.
package dev.eriksonn.aeronautics.api.levitite_blend_crystallization;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class LevititeBlendHelper {
	public static void addLevititeBlendTicker(Level level, BlockPos pos, boolean requiresCatalyst, boolean isDormant, CrystalPropagationContext context) {
		if (!level.isClientSide) LevititeCrystallizerManager.addTicker(level, pos, requiresCatalyst, isDormant, context);
	}

	public static void spawnParticles(Level level, BlockPos pos, Object particle, int count) {
		if (level instanceof ServerLevel serverLevel) serverLevel.sendParticles(particle, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, count);
	}
}
