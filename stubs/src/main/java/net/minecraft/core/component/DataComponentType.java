// Stand-in for Minecraft 1.21.5's DataComponentType.
package net.minecraft.core.component;

public final class DataComponentType<T> {}
