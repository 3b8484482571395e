// Stand-in for Minecraft 1.21.5's TranslatableContents.
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

/**
 * Only the key is held, with no fallback or arguments, unlike the game's class.
 */
public record TranslatableContents(String key) implements ComponentContents {
    public String getKey() { return key; }
}
