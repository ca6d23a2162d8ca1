// Stand-in: Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import java.nio.ByteBuffer;

public class RegistryFriendlyByteBuf {
	/**
	 * Capped at 256 bytes, unlike vanilla's growable buffer.
	 */
	private final ByteBuffer written = ByteBuffer.allocate(256), read = written.duplicate();

	public void writeLong(long value) { written.putLong(value); }
	public void writeByte(int value) { written.put((byte) value); }
	public long readLong() { return read.getLong(); }
	public byte readByte() { return read.get(); }
}
