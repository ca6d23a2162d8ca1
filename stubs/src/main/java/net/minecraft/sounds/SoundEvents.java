// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent GLASS_BREAK = of("block.glass.break"), BUCKET_FILL = of("item.bucket.fill"),
			BUCKET_EMPTY = of("item.bucket.empty"), NETHERITE_BLOCK_BREAK = of("block.netherite_block.break"),
			NETHERITE_BLOCK_STEP = of("block.netherite_block.step"), NETHERITE_BLOCK_PLACE = of("block.netherite_block.place"),
			NETHERITE_BLOCK_HIT = of("block.netherite_block.hit"), NETHERITE_BLOCK_FALL = of("block.netherite_block.fall");

	private static SoundEvent of(String name) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
	}
}
