// Stand-in for Minecraft 1.21.5's ModelPart: a part of a model, drawn into a vertex consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) { consumer.setLight(packedLight); }
}
