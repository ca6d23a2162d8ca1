// Stand-in: Minecraft's Fluid.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class Fluid {
	private final FluidState defaultState = new FluidState(this);

	public FluidState defaultFluidState() { return defaultState; }
	public boolean isSource(FluidState state) { return false; }
	public int getTickDelay(Level level) { return 0; }
	public void tick(Level level, BlockPos pos, FluidState state) {}
}
