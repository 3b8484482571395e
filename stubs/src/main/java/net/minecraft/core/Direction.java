// Stand-in for Minecraft 1.21.5's Direction: the six faces of a block, in opposite pairs.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction getOpposite() { return values()[ordinal() ^ 1]; }
}
