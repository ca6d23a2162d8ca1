// Stand-in: Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final Object SNOWFLAKE = new Object(), ITEM_SNOWBALL = new Object();
}
