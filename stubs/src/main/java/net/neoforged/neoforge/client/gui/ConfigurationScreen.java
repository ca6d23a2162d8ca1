// Stand-in: NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public record ConfigurationScreen(ModContainer mod, Object parent) {}
