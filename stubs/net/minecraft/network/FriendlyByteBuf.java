// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;
import java.io.*;
public class FriendlyByteBuf {
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();
	private int readerIndex;
	public FriendlyByteBuf writeInt(int v) { for (int s = 24; s >= 0; s -= 8) data.write(v >>> s); return this; }
	public FriendlyByteBuf writeBoolean(boolean b) { data.write(b ? 1 : 0); return this; }
	public byte readByte() { return data.toByteArray()[readerIndex++]; }
	public int readInt() { int v = 0; for (int i = 0; i < 4; i++) v = v << 8 | readByte() & 255; return v; }
	public boolean readBoolean() { return readByte() != 0; }
}
