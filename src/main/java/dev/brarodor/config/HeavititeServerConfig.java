/*
 * Builds a NeoForge config spec with three string lists under a drilling_blocklist section, and
 * answers whether a block state is listed by mod namespace, exact block ID or block tag. The lists
 * are read each time isDrillingBlocked runs, so edited values apply on the next check. All three
 * lists default to empty, and with every list empty no block is blocked.
 */
package dev.brarodor.config;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Server-side config for the Heavitite drilling system.
 * Controls which blocks infinite-weight Heavitite will not drill through.
 * Lists are open by default — add mod namespaces, tags, or block IDs as needed.
 */
public class HeavititeServerConfig {

    /**
     * Built once in the static block below, after the three list values are defined inside the
     * pushed section.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Each list accepts only non-blank strings, and an empty list is allowed.
     */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BLOCKED_MODS;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BLOCKED_TAGS;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> BLOCKED_BLOCKS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // Every value defined between this push and the pop lands under drilling_blocklist in the
        // config file.
        builder.comment(
            "Heavitite Drilling Blocklist",
            "Controls which blocks infinite-weight Heavitite will NOT drill through.",
            "Bedrock is always protected regardless of this config."
        ).push("drilling_blocklist");

        BLOCKED_MODS = builder
            .comment(
                "Mod namespaces — every block from these mods is protected from drilling.",
                "Example: [\"minecraft\", \"create\", \"ae2\"]"
            )
            .defineListAllowEmpty(
                "blocked_mods",
                List.of(),
                () -> "",
                (e) -> e instanceof String s && !s.isBlank()
            );

        BLOCKED_TAGS = builder
            .comment(
                "Block tags — any block matching one of these tags is protected.",
                "Example: [\"c:ores\", \"minecraft:features_cannot_replace\"]"
            )
            .defineListAllowEmpty(
                "blocked_tags",
                List.of(),
                () -> "",
                (e) -> e instanceof String s && !s.isBlank()
            );

        BLOCKED_BLOCKS = builder
            .comment(
                "Individual blocks — specific block IDs to protect.",
                "Example: [\"minecraft:ancient_debris\", \"create:andesite_casing\"]"
            )
            .defineListAllowEmpty(
                "blocked_blocks",
                List.of(),
                () -> "",
                (e) -> e instanceof String s && !s.isBlank()
            );

        // Closes the section so that the built spec has no open path left.
        builder.pop();
        SPEC = builder.build();
    }

    /**
     * @return true if the given BlockState should NOT be drilled by infinite-weight Heavitite
     */
    public static boolean isDrillingBlocked(BlockState state) {
        // Checks go in a fixed order (namespace, then exact ID, then tag), and the first match
        // returns true.
        Block block = state.getBlock();
        ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(block);
        // A block with no registry ID cannot match any entry, so it counts as drillable.
        if (blockId == null) return false;
        String namespace = blockId.getNamespace();

        // Compares the whole namespace for equality, so with blocked_mods set to ["minecraft"],
        // minecraft:stone is blocked but a block from any other namespace is not.
        for (String mod : BLOCKED_MODS.get()) {
            if (namespace.equals(mod)) return true;
        }

        for (String entry : BLOCKED_BLOCKS.get()) {
            // tryParse yields null for a malformed entry, so a bad ID is skipped instead of
            // throwing.
            ResourceLocation rl = ResourceLocation.tryParse(entry);
            if (rl != null && rl.equals(blockId)) return true;
        }

        for (String entry : BLOCKED_TAGS.get()) {
            ResourceLocation rl = ResourceLocation.tryParse(entry);
            // Builds a block TagKey from each parsed entry on every call; an entry that does not
            // parse is skipped.
            if (rl != null && state.is(TagKey.create(Registries.BLOCK, rl))) return true;
        }

        return false;
    }
}
