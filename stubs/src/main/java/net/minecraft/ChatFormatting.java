// Stand-in for Minecraft 1.21.5's ChatFormatting: the text formats that this mod applies.
package net.minecraft;

public enum ChatFormatting { AQUA }
