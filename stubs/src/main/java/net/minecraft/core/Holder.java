// Stand-in for Minecraft 1.21.5's Holder.
package net.minecraft.core;

public interface Holder<T> {
    T value();

    record Direct<T>(T value) implements Holder<T> {}
}
