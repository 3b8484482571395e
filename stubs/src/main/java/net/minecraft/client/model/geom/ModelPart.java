// Stand-in for Minecraft 1.21.5's ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
    /**
     * Only passes the light on, while Minecraft's ModelPart also draws its cubes and children with
     * the pose.
     */
    public void render(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) { consumer.setLight(packedLight); }
}
