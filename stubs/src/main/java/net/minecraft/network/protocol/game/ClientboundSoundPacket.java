// Stand-in: Minecraft's ClientboundSoundPacket.
package net.minecraft.network.protocol.game;

import java.util.function.Supplier;

import net.minecraft.sounds.*;

public record ClientboundSoundPacket(Supplier<SoundEvent> sound, SoundSource source, double x, double y, double z, float volume, float pitch, long seed) {}
