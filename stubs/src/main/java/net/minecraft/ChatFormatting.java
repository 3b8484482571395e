// Stand-in for Minecraft 1.21.5's ChatFormatting.
package net.minecraft;

public enum ChatFormatting { AQUA }
