// Stand-in for Minecraft 1.21.5's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

/**
 * Formats pile up in a list, duplicates included, unlike the game, which merges them into one
 * Style.
 */
public class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<ChatFormatting> formats = new ArrayList<>();

    public MutableComponent(ComponentContents contents) { this.contents = contents; }
    @Override public ComponentContents getContents() { return contents; }
    @Override public MutableComponent copy() {
        MutableComponent copy = new MutableComponent(contents);
        copy.formats.addAll(formats);
        return copy;
    }
    public MutableComponent withStyle(ChatFormatting format) {
        formats.add(format);
        return this;
    }
    public List<ChatFormatting> formats() { return formats; }
}
