// Stand-in: NeoForge's FluidType.
package net.neoforged.neoforge.fluids;

import net.minecraft.sounds.SoundEvent;

public class FluidType {
	/**
	 * All properties are discarded here.
	 */
	public FluidType(Properties properties) {}

	public static class Properties {
		public static Properties create() { return new Properties(); }
		public Properties sound(String action, SoundEvent sound) { return this; }
		public Properties viscosity(int viscosity) { return this; }
		public Properties density(int density) { return this; }
		public Properties motionScale(double motionScale) { return this; }
		public Properties canSwim(boolean canSwim) { return this; }
		public Properties lightLevel(int lightLevel) { return this; }
	}
}
