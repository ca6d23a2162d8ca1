// Stand-in: NeoForge's BaseFlowingFluid.
package net.neoforged.neoforge.fluids;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.*;

public abstract class BaseFlowingFluid extends Fluid {
	private final int tickRate;

	protected BaseFlowingFluid(Properties properties) { tickRate = properties.tickRate; }

	@Override public int getTickDelay(Level level) { return tickRate; }

	public static class Flowing extends BaseFlowingFluid {
		public Flowing(Properties properties) { super(properties); }
	}

	public static class Source extends BaseFlowingFluid {
		public Source(Properties properties) { super(properties); }

		@Override public boolean isSource(FluidState state) { return true; }
	}

	public static class Properties {
		private int tickRate = 5;

		/**
		 * The type, the fluid suppliers and every setting except the tick rate are dropped here.
		 */
		public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {}

		public Properties tickRate(int tickRate) { this.tickRate = tickRate; return this; }
		public Properties levelDecreasePerBlock(int levelDecreasePerBlock) { return this; }
		public Properties slopeFindDistance(int slopeFindDistance) { return this; }
		public Properties explosionResistance(float explosionResistance) { return this; }
		public Properties block(Supplier<? extends LiquidBlock> block) { return this; }
		public Properties bucket(Supplier<? extends Item> bucket) { return this; }
	}
}
