/*
 * Defines two advancement triggers under the create_heavitite namespace and adds each one to the
 * game's trigger-type registry, keyed by the id it was built with.
 */
package dev.brarodor.index;

import dev.simulated_team.simulated.data.advancements.SimpleSimulatedTrigger;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class HeavititeAdvancements {
    public static final SimpleSimulatedTrigger HEAVITITE_CRYSTALLIZED = new SimpleSimulatedTrigger(ResourceLocation.fromNamespaceAndPath("create_heavitite", "heavitite_crystallized"));
    public static final SimpleSimulatedTrigger BEDROCK_HIT = new SimpleSimulatedTrigger(ResourceLocation.fromNamespaceAndPath("create_heavitite", "bedrock_hit"));

    /**
     * Uses each trigger's own getId as the registry key, so the key and the trigger's id always
     * match. Call it once, while the trigger registry still accepts new entries.
     */
    public static void register() {
        Registry.register(BuiltInRegistries.TRIGGER_TYPES, HEAVITITE_CRYSTALLIZED.getId(), HEAVITITE_CRYSTALLIZED);
        Registry.register(BuiltInRegistries.TRIGGER_TYPES, BEDROCK_HIT.getId(), BEDROCK_HIT);
    }
}
