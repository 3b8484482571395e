/*
 * Draws an emissive overlay on decorated pot faces marked as glowing, on the client. The
 * block-entity render method stores the pot being drawn in a field at HEAD. The inner render
 * method, which takes PotDecorations, calls renderSide once per face, and that call is redirected
 * to draw the vanilla face and then, if the feature gate is on and that face glows, draw the
 * sherd's overlay texture at full brightness. The captured pot is shared state between the two
 * methods and is never cleared, so any call into the inner render that does not pass through the
 * outer one sees the last pot captured, or null before the first. Overlay lookups per sherd item
 * are cached, and misses are remembered too.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;
import net.minecraft.world.level.block.entity.PotDecorations;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DecoratedPotRenderer.class)
public abstract class DecoratedPotRendererMixin {

    @Shadow
    private void renderSide(ModelPart modelPart, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay, Material material) {}

    /**
     * These shadowed parts are compared by identity in the redirect to tell which face is being
     * drawn.
     */
    @Shadow @Final private ModelPart frontSide;
    @Shadow @Final private ModelPart backSide;
    @Shadow @Final private ModelPart leftSide;
    @Shadow @Final private ModelPart rightSide;

    @Unique
    private DecoratedPotBlockEntity glowUp$currentPot;

    @Inject(
            method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/world/phys/Vec3;)V",
            at = @At("HEAD")
    )
    private void glowUp$capturePot(DecoratedPotBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                                   MultiBufferSource buffer, int packedLight, int packedOverlay, Vec3 cameraPos,
                                   CallbackInfo ci) {
        this.glowUp$currentPot = blockEntity;
    }

    /**
     * require = 0 lets the mixin apply even if this call site is not found; in that case no
     * overlays are drawn.
     */
    @Redirect(
            method = "render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/world/level/block/entity/PotDecorations;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/DecoratedPotRenderer;renderSide(Lnet/minecraft/client/model/geom/ModelPart;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/Material;)V"),
            require = 0
    )
    private void glowUp$redirectRenderSide(DecoratedPotRenderer instance, ModelPart modelPart, PoseStack poseStack,
                                           MultiBufferSource buffer, int packedLight, int packedOverlay, Material material) {
        // Side bits: 1 = front, 2 = back, 4 = left, 8 = right
        int sideBit = 0;
        // Any model part other than the four faces keeps bit 0, so it is drawn normally and gets
        // no overlay.
        if (modelPart == this.frontSide) sideBit = 1;
        else if (modelPart == this.backSide) sideBit = 2;
        else if (modelPart == this.leftSide) sideBit = 4;
        else if (modelPart == this.rightSide) sideBit = 8;

        // The vanilla face is always drawn first, before the gate check, so disabling the feature
        // leaves normal rendering intact and the overlay is layered on top.
        this.renderSide(modelPart, poseStack, buffer, packedLight, packedOverlay, material);

        if (!FeatureGates.glowingDecoratedPots()) {
            return;
        }

        if (sideBit == 0) return;
        if (!(this.glowUp$currentPot instanceof GlowingPotAccess access)) return;
        // The bit is tested against the pot's mask; for example, a mask of 5 makes the front (1)
        // and left (4) faces glow.
        if (!access.glowUp$isSideGlowing(sideBit)) return;

        Item decoration = getDecorationItemForSide(this.glowUp$currentPot, sideBit);
        // Brick is the fallback for a face with no sherd, so plain faces never get an overlay.
        if (decoration == Items.BRICK) return;

        ResourceLocation overlay = getOverlayTexture(decoration);
        if (overlay == null) return;

        // An emissive translucent layer at packed light 0xF000F0, the maximum block and sky light,
        // keeps the overlay fully lit whatever the surrounding light, over the same model part
        // geometry.
        VertexConsumer overlayConsumer = buffer.getBuffer(RenderType.entityTranslucentEmissive(overlay));
        modelPart.render(poseStack, overlayConsumer, 0xF000F0, packedOverlay);
    }

    @Unique
    private static Item getDecorationItemForSide(DecoratedPotBlockEntity pot, int sideBit) {
        // Maps a side bit to its face; an empty face or an unknown bit yields Brick.
        PotDecorations decorations = pot.getDecorations();
        return switch (sideBit) {
            case 1 -> decorations.front().orElse(Items.BRICK);
            case 2 -> decorations.back().orElse(Items.BRICK);
            case 4 -> decorations.left().orElse(Items.BRICK);
            case 8 -> decorations.right().orElse(Items.BRICK);
            default -> Items.BRICK;
        };
    }

    /**
     * Keyed by item identity. This map and the miss set are static, so every renderer instance
     * shares them, and nothing in this class clears them once filled.
     */
    @Unique
    private static final Map<Item, ResourceLocation> GLOWUP_OVERLAY_CACHE = new IdentityHashMap<>();

    @Unique
    private static final Set<Item> GLOWUP_OVERLAY_MISSING = Collections.newSetFromMap(new IdentityHashMap<>());

    @Unique
    private static ResourceLocation getOverlayTexture(Item decorationItem) {
        if (decorationItem == null) return null;

        // Known misses are checked first so repeated lookups skip both the registry and the
        // resource manager.
        if (GLOWUP_OVERLAY_MISSING.contains(decorationItem)) return null;
        ResourceLocation cached = GLOWUP_OVERLAY_CACHE.get(decorationItem);
        if (cached != null) return cached;

        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(decorationItem);
        String path = itemId.getPath();
        // Only items whose registry path ends in _pottery_sherd can have an overlay; any other
        // item is recorded as a miss.
        if (!path.endsWith("_pottery_sherd")) {
            GLOWUP_OVERLAY_MISSING.add(decorationItem);
            return null;
        }

        // The item's namespace is dropped. For example, minecraft:angler_pottery_sherd maps to
        // glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png.
        String pattern = path.replace("_pottery_sherd", "_pottery_pattern");
        ResourceLocation overlay = ResourceLocation.fromNamespaceAndPath(
                "glow_up",
                "textures/entity/decorated_pot/" + pattern + ".png"
        );

        // The texture is used only if the resource manager can find it; the outcome is cached
        // either way, so each item is checked once.
        if (Minecraft.getInstance().getResourceManager().getResource(overlay).isPresent()) {
            GLOWUP_OVERLAY_CACHE.put(decorationItem, overlay);
            return overlay;
        }

        GLOWUP_OVERLAY_MISSING.add(decorationItem);
        return null;
    }
}
