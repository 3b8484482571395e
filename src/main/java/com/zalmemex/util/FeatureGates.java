/*
 * Reads each feature switch from the cached config at the moment of the call. A change to a config
 * field therefore takes effect on the next check without a reload; the first call loads the file.
 */
package com.zalmemex.util;

import com.zalmemex.config.GlowUpConfig;

/**
 * One switch per feature, each read from the loaded config at the moment it is asked.
 */
public final class FeatureGates {
    /**
     * Only the static switch methods are used, so no instance is ever created.
     */
    private FeatureGates() {}

    public static boolean glowingBanners() { return GlowUpConfig.get().glowingBanners; }
    public static boolean glowingArmorTrims() { return GlowUpConfig.get().glowingArmorTrims; }
    public static boolean echoArmorTrims() { return GlowUpConfig.get().echoArmorTrims; }
    public static boolean glowingDecoratedPots() { return GlowUpConfig.get().glowingDecoratedPots; }
    public static boolean glowTorch() { return GlowUpConfig.get().glowTorch; }
    public static boolean glowPaste() { return GlowUpConfig.get().glowPaste; }
    public static boolean revealingPotion() { return GlowUpConfig.get().revealingPotion; }
}
