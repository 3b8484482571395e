/*
 * Adds a glowing-sides mask to vanilla decorated pot block entities. It loads and saves the mask
 * with the pot's data and answers GlowingPotAccess queries from it.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps a pot's glowing sides in its block entity, under the same key that DecoratedPotBlockMixin
 * writes onto the pot item, so the value survives placing, saving and breaking.
 */
@Mixin(DecoratedPotBlockEntity.class)
public abstract class DecoratedPotBlockEntityMixin implements GlowingPotAccess {

    /**
     * A bit mask of glowing sides, 0 when none glow; the mixin adds it as a new field on each pot
     * block entity.
     */
    @Unique
    private int glowUp$glowingSides;

    /**
     * Runs at TAIL, so the vanilla load has finished before the mask is read.
     */
    @Inject(method = "loadAdditional(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;)V", at = @At("TAIL"))
    private void glowUp$loadGlowingSides(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        // A missing key means no side glows.
        this.glowUp$glowingSides = tag.getIntOr("GlowUp_GlowingPot", 0);
    }

    /**
     * Runs after the vanilla save, so the key is added beside the pot's own data.
     */
    @Inject(method = "saveAdditional(Lnet/minecraft/nbt/CompoundTag;Lnet/minecraft/core/HolderLookup$Provider;)V", at = @At("TAIL"))
    private void glowUp$saveGlowingSides(CompoundTag tag, HolderLookup.Provider registries, CallbackInfo ci) {
        // Plain pots are saved without the key.
        if (this.glowUp$glowingSides != 0) {
            tag.putInt("GlowUp_GlowingPot", this.glowUp$glowingSides);
        }
    }

    @Override
    public int glowUp$getGlowingPotSides() {
        return this.glowUp$glowingSides;
    }

    @Override
    public boolean glowUp$isSideGlowing(int sideBit) {
        // Masks the stored sides with the given bit. With sides 5 (front and left), bit 4 gives
        // true and bit 2 gives false.
        return (this.glowUp$glowingSides & sideBit) != 0;
    }
}
