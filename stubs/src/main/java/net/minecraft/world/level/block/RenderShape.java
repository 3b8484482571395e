// Stand-in for Minecraft 1.21.5's RenderShape.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, MODEL }
