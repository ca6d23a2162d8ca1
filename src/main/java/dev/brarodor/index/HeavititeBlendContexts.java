/*
 * Adds a heavitite entry to Aeronautics' levitite crystal propagation context registry; the entry
 * is built by HeavititeCrystalPropagationContext's constructor.
 */
package dev.brarodor.index;

import dev.brarodor.content.HeavititeCrystalPropagationContext;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.CrystalPropagationContext;
import dev.eriksonn.aeronautics.index.AeroRegistries;

import foundry.veil.platform.registry.RegistryObject;

public class HeavititeBlendContexts {
    public static final RegistryObject<CrystalPropagationContext> HEAVITITE_CONTEXT = AeroRegistries.LEVITITE_CRYSTAL_PROPAGATION_CONTEXT
            .register("heavitite", HeavititeCrystalPropagationContext::new);

    /**
     * Call it during mod construction. Until this class is loaded, the register call in
     * HEAVITITE_CONTEXT never runs and the heavitite entry does not exist.
     */
    public static void init() {} // static-init trigger
}
