// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;
import java.util.*;
public class FriendlyByteBuf {
	private byte[] data = new byte[16];
	private int readerIndex, writerIndex;
	public FriendlyByteBuf writeByte(int b) {
		if (writerIndex == data.length) data = Arrays.copyOf(data, data.length * 2);
		data[writerIndex++] = (byte) b;
		return this;
	}
	public FriendlyByteBuf writeInt(int v) { for (int s = 24; s >= 0; s -= 8) writeByte(v >>> s); return this; }
	public FriendlyByteBuf writeBoolean(boolean b) { return writeByte(b ? 1 : 0); }
	public byte readByte() {
		if (readerIndex >= writerIndex) throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + length(1) exceeds writerIndex(" + writerIndex + ")");
		return data[readerIndex++];
	}
	public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | readByte() & 255; return v; }
	public boolean readBoolean() { return readByte() != 0; }
}
