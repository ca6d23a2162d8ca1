// Stand-in: Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.*;

public abstract class BlockBehaviour {
	private final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {}
	public FluidState getFluidState(BlockState state) { return Fluids.EMPTY.defaultFluidState(); }
	public SoundType getSoundType(BlockState state) { return properties.soundType; }

	public static class Properties {
		/**
		 * Starts null here, where Minecraft defaults to the stone sound, so a block built without
		 * sound() has a null sound type.
		 */
		private SoundType soundType;

		public static Properties of() { return new Properties(); }
		public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
		/**
		 * This and the setters below it ignore their arguments.
		 */
		public Properties strength(float destroyTime, float explosionResistance) { return this; }
		public Properties strength(float strength) { return this; }
		public Properties noLootTable() { return this; }
		public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { return this; }
		public Properties replaceable() { return this; }
		public Properties noCollission() { return this; }
		public Properties liquid() { return this; }
		public Properties pushReaction(PushReaction pushReaction) { return this; }
	}
}
