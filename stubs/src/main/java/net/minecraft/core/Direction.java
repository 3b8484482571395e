// Stand-in for Minecraft 1.21.5's Direction.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
}
