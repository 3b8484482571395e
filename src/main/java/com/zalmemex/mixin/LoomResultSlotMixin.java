/*
 * When a banner is taken from the loom's inner result slot class LoomMenu$6, consumes one glow ink
 * sac from slot 2, but only if the dye slot is empty and slot 2 holds an ink sac. This runs at
 * HEAD, before the vanilla onTake.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net/minecraft/world/inventory/LoomMenu$6")
public abstract class LoomResultSlotMixin {
    @Inject(method = "onTake(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V", at = @At("HEAD"))
    private void glowUp$consumeGlowInk(Player player, ItemStack taken, CallbackInfo ci) {
        // The client side is skipped, so only the server changes the ink slot.
        if (player == null || player.level().isClientSide) return;
        if (!FeatureGates.glowingBanners()) return;

        // The menu is reached through the player's open container, since the hook only has the
        // slot.
        if (!(player.containerMenu instanceof LoomMenu loom)) return;

        ItemStack dye = loom.getSlot(1).getItem();
        ItemStack ink = loom.getSlot(2).getItem();

        // This is the same condition LoomMenuMixin uses to build the glowing result, so ink is
        // consumed only in that case.
        if (!dye.isEmpty() || !ink.is(Items.GLOW_INK_SAC)) return;
        if (!BannerGlowUtil.isBanner(taken)) return;

        ink.shrink(1);
        // The slot is marked changed after shrinking so the reduced count is registered.
        loom.getSlot(2).setChanged();
    }
}
