/*
 * Declares the heavitite block through Create's Registrate. It is pickaxe-mined and
 * light-emitting, takes its connected textures from HeavititeSpriteShifts, and has a tagged block
 * item.
 */
package dev.brarodor.index;

import com.simibubi.create.foundation.block.connected.SimpleCTBehaviour;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntry;

import dev.brarodor.BraroDor;
import dev.brarodor.content.blocks.HeavititeBlock;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.SoundType;

public class HeavititeBlocks {
    private static final CreateRegistrate REGISTRATE = BraroDor.getRegistrate();
    /**
     * Hardness is 7 and blast resistance is 20. noLootTable leaves the block with no drop table,
     * and the light level is 5 in every state.
     */
    public static final BlockEntry<HeavititeBlock> HEAVITITE = REGISTRATE
            .block("heavitite", HeavititeBlock::new)
            .properties(p -> p
                    .strength(7.0f, 20.0f)
                    .sound(SoundType.NETHERITE_BLOCK)
                    .noLootTable()
                    .lightLevel(s -> 5))
            .tag(BlockTags.MINEABLE_WITH_PICKAXE, HeavititeTags.BlockTags.HEAVITITE)
            .onRegister(CreateRegistrate.connectedTextures(() -> new SimpleCTBehaviour(HeavititeSpriteShifts.HEAVITITE)))
            .item(BlockItem::new).tag(HeavititeTags.ItemTags.HEAVITITE).build()
            .register();

    /**
     * Calling this loads the class, so the Registrate chain behind HEAVITITE runs before
     * Registrate registers its entries.
     */
    public static void register() {
        // no-op trigger
    }
}
