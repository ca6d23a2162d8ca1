/*
 * Tag keys for heavitite and heavitite catalyzers, each in a block and an item version, all under
 * the mod namespace. A key only names a tag; its members come from data.
 */
package dev.brarodor.index;

import dev.brarodor.BraroDor;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class HeavititeTags {
    /**
     * These nested names match Minecraft's BlockTags and ItemTags, so a file that imports both
     * must qualify one of them.
     */
    public static class BlockTags {
        public static final TagKey<Block>
                HEAVITITE = TagKey.create(Registries.BLOCK, BraroDor.path("heavitite")),
                HEAVITITE_CATALYZER = TagKey.create(Registries.BLOCK, BraroDor.path("heavitite_catalyzer"));
    }
    public static class ItemTags {
        public static final TagKey<Item>
                HEAVITITE = TagKey.create(Registries.ITEM, BraroDor.path("heavitite")),
                HEAVITITE_CATALYZER = TagKey.create(Registries.ITEM, BraroDor.path("heavitite_catalyzer"));
    }
}
