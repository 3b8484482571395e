// Stand-in for Minecraft 1.21.5's VertexConsumer.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    VertexConsumer setLight(int packedLight);
}
