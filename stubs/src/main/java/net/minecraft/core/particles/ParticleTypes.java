// Stand-in for Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions SNOWFLAKE = new ParticleOptions() {}, ITEM_SNOWBALL = new ParticleOptions() {};
}
