// Stand-in: Create's ValueSettingsFormatter.
package com.simibubi.create.foundation.blockEntity.behaviour;

import java.util.function.Function;

import net.minecraft.network.chat.Component;

public record ValueSettingsFormatter(Function<ValueSettings, Component> formatter) {
	public Component format(ValueSettings settings) { return formatter.apply(settings); }

	public record ValueSettings(int row, int value) {}
}
