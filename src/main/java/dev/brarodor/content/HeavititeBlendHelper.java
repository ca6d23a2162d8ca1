package dev.brarodor.content;

import dev.brarodor.index.HeavititeBlendContexts;
import dev.brarodor.index.HeavititeTags;
import dev.brarodor.service.HeavititeService;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.CrystalPropagationContext;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeBlendDummyInterface;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeBlendHelper;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeCrystallizerManager;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * Handles Heavitite blend fluid behavior including crystallization.
 */
public class HeavititeBlendHelper {

    public static Fluid getFluid() {
        return HeavititeService.INSTANCE.getFluid();
    }

    /**
     * Checks surroundings for crystallization catalyzers, unless this position
     * is already being ticked by the crystallizer manager.
     */
    public static void heavititeBlendTick(Level level, BlockPos pos, FluidState state) {
        // Positions the crystallizer manager already ticks are skipped so the same source is not
        // handed a second ticker.
        var tickedPositions = LevititeCrystallizerManager.getTickedPositions(level);
        if (tickedPositions.contains(pos)) {
            return;
        }
        checkSurroundingSources(level, pos, state);
    }

    /**
     * Checks if this fluid position can start crystallization from a nearby catalyzer.
     */
    public static void checkSurroundingSources(Level level, BlockPos pos, FluidState state) {
        // Only blend fluids implementing the dummy interface and only source blocks can start
        // crystallization.
        if (!(state.getType() instanceof LevititeBlendDummyInterface)) {
            return;
        }
        if (!state.isSource()) {
            return;
        }

        // Check neighbors for crystallization catalyzers
        for (Direction dir : Direction.values()) {
            BlockPos neighbor = pos.relative(dir);
            CrystalPropagationContext ctx = getContextFromBlock(level, neighbor);
            if (ctx != null && ctx.canSpreadTo(state)) {
                LevititeBlendHelper.addLevititeBlendTicker(level, pos, false, true, ctx);
                return;
            }
        }
    }

    /**
     * Gets the appropriate propagation context for a catalyzer block.
     */
    public static CrystalPropagationContext getContextFromBlock(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);

        // Check for Heavitite catalyzer
        if (state.is(HeavititeTags.BlockTags.HEAVITITE_CATALYZER)) {
            return HeavititeBlendContexts.HEAVITITE_CONTEXT.get();
        }

        // Null means the block is no catalyzer; callers must check for it.
        return null;
    }
}
