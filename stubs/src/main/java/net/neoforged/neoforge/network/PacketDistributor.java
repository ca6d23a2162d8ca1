// Stand-in: NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/**
	 * Runs the server handler at once on the integrated server instead of sending a packet.
	 */
	public static void sendToServer(CustomPacketPayload payload) {
		var registration = (PayloadRegistrar.Registration<CustomPacketPayload>) PayloadRegistrar.PLAY_TO_SERVER.get(payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		Minecraft minecraft = Minecraft.getInstance();
		registration.handler().accept(registration.codec().decode(buffer), new IPayloadContext(minecraft.singleplayerServer.getPlayerList().getPlayer(minecraft.player.getUUID())));
	}
}
