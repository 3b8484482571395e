/*
 * Makes the placement check of the loom's inner slot class LoomMenu$5 accept glow ink sacs while
 * the banner feature gate is enabled.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/world/inventory/LoomMenu$5")
public abstract class LoomPatternSlotMixin {
    @Inject(method = "mayPlace(Lnet/minecraft/world/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private void glowUp$allowGlowInkSac(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }
        if (stack == null) return;
        if (stack.is(Items.GLOW_INK_SAC)) {
            // Returning true skips the vanilla check; for any other stack the vanilla check
            // decides.
            cir.setReturnValue(true);
        }
    }
}
