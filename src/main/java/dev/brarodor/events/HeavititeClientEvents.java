/*
 * Client-only hooks, exposed as static methods that take an event or the mod container. They
 * register the blend's fluid type as its own client rendering extension, pass use-key presses to
 * the catalyzer handler, and give the mod NeoForge's generic configuration screen.
 */
package dev.brarodor.events;

import dev.brarodor.content.HeavititeClientCatalyzerHandler;
import dev.brarodor.index.HeavititeFluids;

import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class HeavititeClientEvents {
    public static void onRegisterClientExtensions(RegisterClientExtensionsEvent event) {
        // The blend's fluid type is its own client extension, through AeroFluidType.
        event.registerFluidType(HeavititeFluids.HEAVITITE_BLEND_TYPE.get(), HeavititeFluids.HEAVITITE_BLEND_TYPE.get());
    }

    public static void onInteract(InputEvent.InteractionKeyMappingTriggered event) {
        // The handler decides whether the press is cancelled and whether the hand swings;
        // CrystallizationTest covers those cases.
        HeavititeClientCatalyzerHandler.onInteract(event);
    }

    public static void registerConfigScreen(ModContainer modContainer) {
        // ConfigurationScreen::new fits IConfigScreenFactory's (container, parent screen) shape,
        // so the mod menu opens NeoForge's generic screen built from the mod's registered configs.
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
