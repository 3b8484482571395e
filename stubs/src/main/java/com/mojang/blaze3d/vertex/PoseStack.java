// Stand-in for Minecraft 1.21.5's PoseStack.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
