// Stand-in: Catnip's CatnipStreamCodecs.
package net.createmod.catnip.codecs.stream;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.InteractionHand;

public class CatnipStreamCodecs {
	public static final StreamCodec<RegistryFriendlyByteBuf, InteractionHand> HAND =
			StreamCodec.of((buf, hand) -> buf.writeByte(hand.ordinal()), buf -> InteractionHand.values()[buf.readByte()]);
}
