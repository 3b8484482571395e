/*
 * Takes over the loom's result calculation when a banner is in slot 0, the dye slot is empty and a
 * glow ink sac is in the pattern slot. The result is a copy of the banner with its base marked
 * glowing if it has no patterns, or its last pattern marked glowing otherwise, and the vanilla
 * slotsChanged is then cancelled. Any other slot combination, or a disabled feature gate, falls
 * through to vanilla.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LoomMenu.class)
public abstract class LoomMenuMixin {

    @Inject(method = "slotsChanged(Lnet/minecraft/world/Container;)V", at = @At("HEAD"), cancellable = true)
    private void glowUp$slotsChanged(Container container, CallbackInfo ci) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }
        // Slots:
        // 0 = input banner, 1 = dye, 2 = pattern, 3 = output
        Slot bannerSlot = ((LoomMenu) (Object) this).getSlot(0);
        Slot dyeSlot = ((LoomMenu) (Object) this).getSlot(1);
        Slot patternSlot = ((LoomMenu) (Object) this).getSlot(2);
        Slot resultSlot = ((LoomMenu) (Object) this).getSlot(3);

        ItemStack banner = bannerSlot.getItem();
        ItemStack dye = dyeSlot.getItem();
        ItemStack pattern = patternSlot.getItem();

        // Only handle the glow ink sac case (dye empty)
        if (BannerGlowUtil.isBanner(banner) && dye.isEmpty() && pattern.is(Items.GLOW_INK_SAC)) {
            // The banner is copied so the input slot's stack is left untouched until the result is
            // taken.
            ItemStack out = banner.copy();
            boolean changed;
            if (BannerGlowUtil.getPatternCount(out) == 0) {
                changed = BannerGlowUtil.markBaseGlowing(out);
            } else {
                changed = BannerGlowUtil.markLastPatternGlowing(out);
            }

            // When marking reports no change, the result slot is emptied so nothing can be taken.
            if (changed) {
                resultSlot.set(out);
            } else {
                resultSlot.set(ItemStack.EMPTY);
            }

            // Cancelling stops vanilla slotsChanged from overwriting the result set above.
            ci.cancel();
        }
    }
}
