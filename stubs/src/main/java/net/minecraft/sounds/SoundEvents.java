// Stand-in: Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent GLASS_BREAK = of("block.glass.break"), BUCKET_FILL = of("item.bucket.fill"), BUCKET_EMPTY = of("item.bucket.empty");

	public static SoundEvent of(String name) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)); }
}
