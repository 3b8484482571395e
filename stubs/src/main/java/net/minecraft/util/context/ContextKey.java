// Stand-in for Minecraft 1.21.5's ContextKey.
package net.minecraft.util.context;

public final class ContextKey<T> {}
