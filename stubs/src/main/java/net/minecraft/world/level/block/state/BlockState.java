// Stand-in: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block getBlock) {
	public boolean is(Block block) { return getBlock == block; }
	public boolean isAir() { return getBlock == Blocks.AIR; }
	public boolean hasBlockEntity() { return getBlock instanceof EntityBlock; }
	public FluidState getFluidState() { return getBlock.getFluidState(this); }
	public SoundType getSoundType() { return getBlock.getSoundType(this); }

	public boolean is(TagKey<Block> tag) {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(getBlock);
		return id != null && tag.contains(id);
	}
}
