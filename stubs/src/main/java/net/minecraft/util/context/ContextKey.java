// Stand-in for Minecraft 1.21.5's ContextKey: a typed key for a loot parameter.
package net.minecraft.util.context;

public final class ContextKey<T> {}
