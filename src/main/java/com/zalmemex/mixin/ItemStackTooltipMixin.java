/*
 * Changes item tooltips to mark glowing items. Armor with a glow or echo trim flag gets one aqua
 * line inserted right after the first line, and the echo text wins when both are set. Armor always
 * returns before the banner logic runs. For banners, a glowing base recolours the first line aqua,
 * and banner pattern lines are matched to layer indexes in order so that lines for glowing layers
 * turn aqua. Each branch builds a new list and replaces the return value, which is why the
 * injection is cancellable.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackTooltipMixin {

    /**
     * Pattern lines are recognised by their translation key prefix; a non-translatable line or any
     * other key does not count.
     */
    private static boolean glowUp$isBannerPatternLine(Component component) {
        if (component == null) return false;
        if (!(component.getContents() instanceof TranslatableContents tc)) return false;
        String key = tc.getKey();
        return key != null && key.startsWith("block.minecraft.banner.");
    }

    @Inject(
            method = "getTooltipLines(Lnet/minecraft/world/item/Item$TooltipContext;Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/TooltipFlag;)Ljava/util/List;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void glowUp$addBioluminescentTooltip(Item.TooltipContext context, Player player, TooltipFlag flag, CallbackInfoReturnable<List<Component>> cir) {
        ItemStack self = (ItemStack) (Object) this;

        List<Component> original = cir.getReturnValue();

        Equippable equippable = self.get(DataComponents.EQUIPPABLE);
        if (equippable != null && equippable.slot().isArmor()) {
            // Each trim flag counts only while its feature gate is enabled.
            boolean hasGlowTrim = FeatureGates.glowingArmorTrims() && NBTUtil.isGlowing(self, "GlowUp_GlowingTrim");
            boolean hasEchoTrim = FeatureGates.echoArmorTrims() && NBTUtil.isGlowing(self, "GlowUp_EchoTrim");
            if (!hasGlowTrim && !hasEchoTrim) {
                return;
            }

            Component tooltipLine = hasEchoTrim
                    ? Component.translatable("tooltip.glow_up.resonant").withStyle(ChatFormatting.AQUA)
                    : Component.translatable("tooltip.glow_up.bioluminescent").withStyle(ChatFormatting.AQUA);

            // The new line goes at index 1; for example, [Name, A, B] becomes [Name, line, A, B],
            // and an empty tooltip becomes just [line].
            List<Component> out = new ArrayList<>(original.size() + 1);
            if (!original.isEmpty()) {
                out.add(original.get(0));
                out.add(tooltipLine);
                out.addAll(original.subList(1, original.size()));
            } else {
                out.add(tooltipLine);
            }

            cir.setReturnValue(out);
            return;
        }

        // Items that are neither armor nor banners keep their tooltip unchanged.
        if (!(self.getItem() instanceof BannerItem)) return;

        if (!FeatureGates.glowingBanners()) {
            return;
        }

        boolean baseGlowing = BannerGlowUtil.isBaseGlowing(self);
        BannerPatternLayers layers = self.get(DataComponents.BANNER_PATTERNS);
        // A banner without the patterns component counts as zero layers, so only a glowing base
        // can apply.
        int patternCount = layers == null ? 0 : layers.layers().size();
        boolean anyPatternGlowing = false;
        for (int i = 0; i < patternCount; i++) {
            if (BannerGlowUtil.isPatternGlowing(self, i)) {
                anyPatternGlowing = true;
                break;
            }
        }
        if (!baseGlowing && !anyPatternGlowing) return;

        // The working list is a copy, so the list vanilla returned is not modified.
        List<Component> out = new ArrayList<>(original);

        if (baseGlowing && !out.isEmpty()) {
            out.set(0, out.get(0).copy().withStyle(ChatFormatting.AQUA));
        }

        if (anyPatternGlowing && !out.isEmpty()) {
            int patternIdx = 0;
            // Matching starts at index 1, after the first line, and patternIdx counts pattern
            // lines seen so far, so the nth pattern line is treated as layer n. For example, with
            // [Name, p0, p1] and only layer 1 glowing, only p1 turns aqua. The loop stops after
            // patternCount pattern lines.
            for (int i = 1; i < out.size() && patternIdx < patternCount; i++) {
                Component line = out.get(i);
                if (!glowUp$isBannerPatternLine(line)) continue;
                if (BannerGlowUtil.isPatternGlowing(self, patternIdx)) {
                    out.set(i, line.copy().withStyle(ChatFormatting.AQUA));
                }
                patternIdx++;
            }
        }

        cir.setReturnValue(out);
    }
}
