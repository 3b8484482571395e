// Stand-in for Minecraft 1.21.5's Component.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents getContents();
    MutableComponent copy();

    static MutableComponent translatable(String key) { return new MutableComponent(new TranslatableContents(key)); }
}
