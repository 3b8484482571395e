// Stand-in for Minecraft 1.21.5's Material.
package net.minecraft.client.resources.model;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.function.Function;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation texture) {
    public VertexConsumer buffer(MultiBufferSource bufferSource, Function<ResourceLocation, RenderType> renderType) {
        // Minecraft applies the render type to the atlas and wraps the buffer with the sprite.
        return bufferSource.getBuffer(renderType.apply(texture));
    }
}
