// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	public final List<ResourceLocation> awarded = new ArrayList<>();

	public ServerPlayer(ServerLevel level) {
		super(level);
		level.entities.add(this);
		level.getServer().getPlayerList().getPlayers().add(this);
	}
}
