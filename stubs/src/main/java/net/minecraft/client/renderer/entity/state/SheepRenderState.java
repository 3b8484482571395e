// Stand-in for Minecraft 1.21.5's SheepRenderState.
package net.minecraft.client.renderer.entity.state;

public class SheepRenderState {}
