// Stand-in for Minecraft 1.21.5's PoseStack: the transform stack of a render pass.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
