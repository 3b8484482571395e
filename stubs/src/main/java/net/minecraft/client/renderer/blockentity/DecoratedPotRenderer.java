// Stand-in for Minecraft 1.21.5's DecoratedPotRenderer: one solid pass for each side.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.Optional;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.Vec3;

public class DecoratedPotRenderer {
    private final ModelPart frontSide = new ModelPart();
    private final ModelPart backSide = new ModelPart();
    private final ModelPart leftSide = new ModelPart();
    private final ModelPart rightSide = new ModelPart();

    public void render(DecoratedPotBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay, Vec3 cameraPosition) {
        // The partial tick and camera position are ignored, so there is no wobble and no turn to
        // the block's facing, both of which Minecraft applies.
        render(poseStack, bufferSource, packedLight, packedOverlay, blockEntity.getDecorations());
    }

    /**
     * Only the four sides are drawn, while Minecraft also draws the neck, top and bottom with the
     * base pot material.
     */
    private void render(PoseStack pose, MultiBufferSource buffers, int light, int overlay, PotDecorations decorations) {
        renderSide(frontSide, pose, buffers, light, overlay, material(decorations.front()));
        renderSide(backSide, pose, buffers, light, overlay, material(decorations.back()));
        renderSide(leftSide, pose, buffers, light, overlay, material(decorations.left()));
        renderSide(rightSide, pose, buffers, light, overlay, material(decorations.right()));
    }

    private static Material material(Optional<Item> sherd) {
        String pattern = sherd.map(item -> BuiltInRegistries.ITEM.getKey(item).getPath().replace("_pottery_sherd", "_pottery_pattern")).orElse("decorated_pot_side");
        return new Material(ResourceLocation.fromNamespaceAndPath("minecraft", "entity/decorated_pot/" + pattern));
    }

    private void renderSide(ModelPart modelPart, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, Material material) {
        modelPart.render(poseStack, material.buffer(bufferSource, RenderType::entitySolid), packedLight, packedOverlay);
    }
}
