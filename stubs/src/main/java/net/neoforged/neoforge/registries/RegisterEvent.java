// Stand-in: NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;

public record RegisterEvent(Registry<?> getRegistry) {}
