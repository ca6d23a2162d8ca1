/*
 * Carries a client request to crystallize heavitite blend at a block. The client sends the block
 * position and the hand. After its checks, the server spends the catalyzer held in that hand and
 * starts a levitite-blend ticker at that position, using the heavitite spread context. The codec
 * writes and reads the position first, then the hand, and passes both to the record constructor.
 */
package dev.brarodor.network;

import dev.brarodor.BraroDor;
import dev.brarodor.index.HeavititeBlendContexts;
import dev.brarodor.util.HeavititeCatalyzerHelper;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeBlendHelper;

import net.createmod.catnip.codecs.stream.CatnipStreamCodecs;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record HeavititeCrystallizationPacket(BlockPos pos, InteractionHand hand) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<HeavititeCrystallizationPacket> TYPE = new Type<>(BraroDor.path("heavitite_blend_crystallize"));
	public static final StreamCodec<RegistryFriendlyByteBuf, HeavititeCrystallizationPacket> STREAM_CODEC = StreamCodec.composite(
		BlockPos.STREAM_CODEC, HeavititeCrystallizationPacket::pos,
		CatnipStreamCodecs.HAND, HeavititeCrystallizationPacket::hand,
		HeavititeCrystallizationPacket::new
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}

	public static void handle(HeavititeCrystallizationPacket packet, IPayloadContext context) {
		// The payload context runs the checks and the world changes on the server's main thread
		// rather than the network thread.
		context.enqueueWork(() -> {
			ServerPlayer player = (ServerPlayer) context.player();

			BlockPos pos = packet.pos();
			// Rejects unloaded positions and blocks beyond the player's reach plus one block,
			// since the client chooses the position.
			if (!player.level().isLoaded(pos) || !player.canInteractWithBlock(pos, 1.0))
				return;

			ItemStack item = player.getItemInHand(packet.hand());
			// Stops at no cost when the held item lacks the catalyzer tag.
			if (!HeavititeCatalyzerHelper.isHeavititeCatalyzer(item))
				return;

			// Damageable catalyzers lose durability, stackable ones are consumed outside creative
			if (item.isDamageableItem())
				item.hurtAndBreak(1, player, packet.hand() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
			else if (item.isStackable() && !player.hasInfiniteMaterials())
				item.shrink(1);

			player.swing(packet.hand());

			LevititeBlendHelper.addLevititeBlendTicker(
				player.level(),
				packet.pos(),
				false,
				false,
				HeavititeBlendContexts.HEAVITITE_CONTEXT.get().getContextForSpread(player.level(), packet.pos())
			);
		});
	}
}
