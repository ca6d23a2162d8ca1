/*
 * Supplies the Heavitite side of the aeronautics crystallization callbacks. It plays sounds and
 * particles when crystallization starts, fails or completes, and turns a crystallized position
 * into the default Heavitite block. Spread is limited to the Heavitite fluid, and each spread step
 * hands back the one registered Heavitite context.
 */
package dev.brarodor.content;

import dev.brarodor.index.HeavititeAdvancements;
import dev.brarodor.index.HeavititeBlendContexts;
import dev.brarodor.index.HeavititeBlocks;
import dev.brarodor.index.HeavititeSounds;
import dev.brarodor.index.HeavititeTags;
import dev.brarodor.service.HeavititeService;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.CrystalPropagationContext;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeBlendHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * Propagation context for Heavitite crystallization.
 * Activated via the Heavitite Catalyzer item.
 */
public class HeavititeCrystalPropagationContext implements CrystalPropagationContext {

    /**
     * Every start gets 15 snowflake particles; a start that is not dormant adds 10 snowball
     * particles as well.
     */
    public void onCrystallizationInitialize(Level level, BlockPos pos, boolean isDormant) {
        level.playSound(null, pos, SoundEvents.GLASS_BREAK, SoundSource.BLOCKS, 0.2f, 0.6f);
        LevititeBlendHelper.spawnParticles(level, pos, ParticleTypes.SNOWFLAKE, 15);
        if (!isDormant) {
            LevititeBlendHelper.spawnParticles(level, pos, ParticleTypes.ITEM_SNOWBALL, 10);
        }
    }

    public void onCrystallize(Level level, BlockPos pos) {
        // Block placement, sound, particles and the advancement run only on the server; the
        // ServerLevel cast below relies on this check.
        if (!level.isClientSide) {
            // The fluid at this position is replaced by the state from getCrystalBlockState, which
            // is always the default Heavitite block.
            level.setBlockAndUpdate(pos, getCrystalBlockState(level, pos));
            level.playSound(null, pos,
                    HeavititeSounds.HEAVITITE_BLEND_CRYSTALLIZE.get(),
                    SoundSource.BLOCKS, 1.0f, 1.0f);
            LevititeBlendHelper.spawnParticles(level, pos, ParticleTypes.SNOWFLAKE, 30);

            // Advancement: crystallized heavitite
            ServerPlayer nearest = (ServerPlayer) ((ServerLevel) level).getNearestPlayer(
                pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, 64, false);
            // Only a player within 64 blocks of the block centre gets the advancement; with nobody
            // in range nothing is triggered.
            if (nearest != null) {
                HeavititeAdvancements.HEAVITITE_CRYSTALLIZED.trigger(nearest);
            }
        }
    }

    /**
     * Each failed attempt shows a burst of 8 snowflakes, whatever the fail count.
     */
    public void onCrystallizationFail(Level level, BlockPos pos, int failCount, boolean isDormant) {
        LevititeBlendHelper.spawnParticles(level, pos, ParticleTypes.SNOWFLAKE, 8);
    }

    public BlockState getCrystalBlockState(Level level, BlockPos pos) {
        return HeavititeBlocks.HEAVITITE.getDefaultState();
    }

    /**
     * HeavititeBlendHelper checks this before it adds a ticker, so only Heavitite fluid sources
     * take part.
     */
    @Override
    public boolean canSpreadTo(FluidState state) {
        return state.is(HeavititeService.INSTANCE.getFluid());
    }

    /**
     * Returns the shared registered context, so crystals that spread keep the same Heavitite
     * effects and rules.
     */
    @Override
    public CrystalPropagationContext getContextForSpread(Level level, BlockPos pos) {
        return HeavititeBlendContexts.HEAVITITE_CONTEXT.get();
    }

    /**
     * This is the same tag HeavititeBlendHelper.getContextFromBlock checks on neighbouring blocks.
     */
    public TagKey<Block> getCatalyzerTag() {
        return HeavititeTags.BlockTags.HEAVITITE_CATALYZER;
    }
}
