// Stand-in: Simulated's SimpleSimulatedTrigger.
package dev.simulated_team.simulated.data.advancements;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record SimpleSimulatedTrigger(ResourceLocation getId) {
	public void trigger(ServerPlayer player) { player.awarded.add(getId); }
}
