// Stand-in for Minecraft 1.21.5's HolderLookup: only the Provider type is named by callers.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {}
}
