// Stand-in for Minecraft 1.21.5's RenderShape: whether a block draws a model.
package net.minecraft.world.level.block;

public enum RenderShape { INVISIBLE, MODEL }
