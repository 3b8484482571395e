package com.zalmemex.util;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Per-pattern glow tracking for banners.
 *
 * Banners glow at the granularity of individual patterns, not "all or
 * nothing." This class tracks which pattern layers in a banner item have
 * been marked as glowing, along with the base color.
 *
 * Storage: block entity data {@code GlowUpGlowMask} = int bitmap.
 *   Bit 0     = base color glowing
 *   Bit 1..N  = pattern index (layerIndex 0 -> bit 1, etc.)
 */
public final class BannerGlowUtil {

    public static final String NBT_GLOW_MASK = "GlowUpGlowMask";
    public static final String NBT_PATTERN_GLOW = "GlowUp_PatternGlow";
    public static final String NBT_BASE_GLOW = "GlowUp_BaseGlow";

    public static final String OLD_NBT_PATTERN_GLOW = "GlowUpGlow";
    public static final String OLD_NBT_BASE_GLOW = "GlowUpBaseGlow";

    private BannerGlowUtil() {}

    /** True if the given stack is a banner item. */
    public static boolean isBanner(ItemStack stack) {
        return stack != null && !stack.isEmpty() && stack.getItem() instanceof BannerItem;
    }

    /** Returns the number of pattern layers currently on this banner. */
    public static int getPatternCount(ItemStack bannerStack) {
        if (!isBanner(bannerStack)) return 0;
        BannerPatternLayers layers = bannerStack.get(DataComponents.BANNER_PATTERNS);
        return layers == null ? 0 : layers.layers().size();
    }

    /**
     * Marks the most-recently-applied pattern on the banner as glowing.
     */
    public static boolean markLastPatternGlowing(ItemStack bannerStack) {
        // Returns false when there are no patterns or the bit is already set, so callers can tell
        // whether anything changed.
        int count = getPatternCount(bannerStack);
        if (count == 0) return false;

        // The last layer has index count - 1, which isPatternGlowing maps to bit count. With three
        // layers that is 1 << 3 = 8.
        int targetBit = 1 << count;
        int mask = getGlowMask(bannerStack);
        if ((mask & targetBit) != 0) return false;

        setGlowMask(bannerStack, mask | targetBit);
        return true;
    }

    /** Marks the banner base color as glowing. Idempotent. */
    public static boolean markBaseGlowing(ItemStack bannerStack) {
        if (!isBanner(bannerStack)) return false;
        int mask = getGlowMask(bannerStack);
        if ((mask & 0b01) != 0) return false;
        setGlowMask(bannerStack, mask | 0b01);
        return true;
    }

    public static boolean isBaseGlowing(ItemStack bannerStack) {
        return (getGlowMask(bannerStack) & 0b01) != 0;
    }

    public static boolean isPatternGlowing(ItemStack bannerStack, int patternIndex) {
        // Bit 0 belongs to the base, so pattern index i sits at bit i + 1.
        return (getGlowMask(bannerStack) & (1 << (patternIndex + 1))) != 0;
    }

    /**
     * Replaces this banner's glow mask with the given value.
     * Does nothing for non-banner stacks or a zero mask.
     */
    public static void applyGlowMask(ItemStack bannerStack, int mask) {
        if (!isBanner(bannerStack) || mask == 0) return;
        setGlowMask(bannerStack, mask);
    }

    private static int getGlowMask(ItemStack stack) {
        CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
        if (data == null) return 0;
        // Reads from a copy of the tag. A missing key reads as 0, meaning nothing glows.
        return data.copyTag().getInt(NBT_GLOW_MASK).orElse(0);
    }

    private static void setGlowMask(ItemStack stack, int mask) {
        // Creates the component if it is absent and keeps any other block entity keys already
        // stored.
        stack.update(DataComponents.BLOCK_ENTITY_DATA, CustomData.EMPTY, existing -> existing.update(tag -> {
            tag.putInt(NBT_GLOW_MASK, mask);
            // Block entity data carries an id naming its block entity type. An id that is already
            // present is left unchanged.
            if (!tag.contains("id")) {
                tag.putString("id", "minecraft:banner");
            }
        }));
    }
}
