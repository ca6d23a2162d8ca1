// Stand-in: Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Connection connection = new Connection();
	public final List<ResourceLocation> awarded = new ArrayList<>();

	public ServerPlayer(ServerLevel level) {
		super(level);
		// Joins the level and player list here; vanilla's constructor does neither.
		level.entities.add(this);
		level.getServer().getPlayerList().getPlayers().add(this);
	}

	public static class Connection {
		public final List<Object> sent = new ArrayList<>();

		public void send(Object packet) { sent.add(packet); }
	}
}
