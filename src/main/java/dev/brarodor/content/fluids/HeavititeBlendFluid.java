/*
 * Source block of the heavitite blend fluid. Each tick it runs the normal source-fluid behaviour
 * and then hands the same position and state to HeavititeBlendHelper's blend tick.
 */
package dev.brarodor.content.fluids;

import dev.brarodor.content.HeavititeBlendHelper;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeBlendDummyInterface;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public class HeavititeBlendFluid extends BaseFlowingFluid.Source implements LevititeBlendDummyInterface {
    public HeavititeBlendFluid(BaseFlowingFluid.Properties properties) {
        super(properties);
    }

    @Override
    public void tick(Level level, BlockPos pos, FluidState state) {
        // The base fluid tick always runs before the crystallization hook.
        super.tick(level, pos, state);
        HeavititeBlendHelper.heavititeBlendTick(level, pos, state);
    }
}
