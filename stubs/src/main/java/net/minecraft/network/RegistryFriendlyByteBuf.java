// Stand-in for Minecraft 1.21.5's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf {
    private final ByteBuf source = Unpooled.buffer();

    public void writeInt(int value) { source.writeInt(value); }
    public int readInt() { return source.readInt(); }
    public void writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The length goes out as a four-byte int with no limit, while Minecraft writes a VarInt
        // and rejects strings over 32767 characters.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }
    public String readUtf() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
