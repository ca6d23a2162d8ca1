// Stand-in: Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.*;

public class Level {
	public final boolean isClientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Long> fluidTicks = new LinkedHashMap<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private long gameTime;

	public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }
	/**
	 * Checks only the build height -64 to 319; vanilla asks whether the chunk is loaded.
	 */
	public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }
	public long getGameTime() { return gameTime; }
	public Random getRandom() { return new Random(); }
	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }
	/**
	 * Ignores dropBlock; vanilla drops items and plays break effects.
	 */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(pos, sound)); }

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		blocks.put(pos, state);
		old.getBlock().onRemove(old, this, pos, state, false);
		if (state.getBlock() instanceof EntityBlock block && getBlockEntity(pos) == null) blockEntities.put(pos, block.newBlockEntity(pos, state));
		scheduleFluidTick(pos);
		for (Direction direction : Direction.values()) scheduleFluidTick(pos.relative(direction));
		return true;
	}

	private void scheduleFluidTick(BlockPos pos) {
		FluidState fluid = getFluidState(pos);
		if (!fluid.isEmpty()) fluidTicks.putIfAbsent(pos, gameTime + fluid.getType().getTickDelay(this));
	}

	public void tick() {
		gameTime++;
		for (BlockPos pos : fluidTicks.keySet().stream().filter(p -> fluidTicks.get(p) <= gameTime).toList()) {
			fluidTicks.remove(pos);
			FluidState fluid = getFluidState(pos);
			fluid.getType().tick(this, pos, fluid);
		}
	}

	/**
	 * Samples 1001 points along the ray, counting any hit block as a full cube; vanilla steps
	 * exactly through blocks and tests shapes.
	 */
	public BlockHitResult clip(ClipContext context) {
		for (double step = 0; step <= 1; step += 0.001) {
			Vec3 point = context.from().lerp(context.to(), step);
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			BlockState state = getBlockState(pos);
			if (!state.isAir() && state.getFluidState().isEmpty() || context.fluid() == ClipContext.Fluid.SOURCE_ONLY && state.getFluidState().isSource())
				return new BlockHitResult(HitResult.Type.BLOCK, pos);
		}
		return new BlockHitResult(HitResult.Type.MISS, null);
	}

	public record PlayedSound(BlockPos pos, SoundEvent sound) {}
}
