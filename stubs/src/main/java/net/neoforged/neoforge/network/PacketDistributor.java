// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	@SuppressWarnings("unchecked")
	public static void sendToServer(CustomPacketPayload payload) {
		var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.PLAY_TO_SERVER.get(payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		Minecraft minecraft = Minecraft.getInstance();
		Player player = minecraft.singleplayerServer.getPlayerList().getPlayer(minecraft.player.getUUID());
		registration.handler().accept(registration.codec().decode(buffer), new IPayloadContext() {
			public Player player() { return player; }
			public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
		});
	}
}
