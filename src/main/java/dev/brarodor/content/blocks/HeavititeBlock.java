/*
 * Defines the Heavitite block, which always uses the Heavitite sound type and carries a
 * HeavititeBlockEntity through Create's IBE helper.
 */
package dev.brarodor.content.blocks;

import com.simibubi.create.foundation.block.IBE;

import dev.brarodor.index.HeavititeBlockEntities;
import dev.brarodor.index.HeavititeSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class HeavititeBlock extends Block implements IBE<HeavititeBlockEntity> {

    public HeavititeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Returns the same sound type for every state.
     */
    public SoundType getSoundType(BlockState state) {
        return HeavititeSounds.BLOCK_SOUND_TYPE;
    }

    @Override
    public Class<HeavititeBlockEntity> getBlockEntityClass() {
        return HeavititeBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends HeavititeBlockEntity> getBlockEntityType() {
        // Read from the registry entry, so block entity registration must be done before this is
        // called.
        return HeavititeBlockEntities.HEAVITITE.get();
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Removal is handed to IBE.onRemove, which deals with the block entity when the block is
        // replaced.
        IBE.onRemove(state, level, pos, newState);
    }
}
