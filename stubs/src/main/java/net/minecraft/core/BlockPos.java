// Stand-in for Minecraft 1.21.5's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
