// Stand-in for Minecraft 1.21.5's SheepRenderState: what a sheep's renderer draws from.
package net.minecraft.client.renderer.entity.state;

public class SheepRenderState {}
