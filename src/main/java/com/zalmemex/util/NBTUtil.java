/*
 * Stores boolean glow flags in an item stack's custom data under caller-given keys. isGlowing
 * falls back to an older key from getOldKey and moves a true value onto the current key, so
 * reading can change the stack; setGlowing and clearGlowing drop that older key too.
 */
package com.zalmemex.util;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public final class NBTUtil {
    private NBTUtil() {}

    public static boolean isGlowing(ItemStack stack, String key) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        if (data == null) return false;
        CompoundTag tag = data.copyTag();
        
        // 1. Check new format first
        if (tag.getBoolean(key).orElse(false)) return true;
        
        // 2. Fallback to old format
        String oldKey = getOldKey(key);
        // Reached only when the current key is false or absent: a stack holding just
        // glow_up:echo_trim=true, read as GlowUp_EchoTrim, gains GlowUp_EchoTrim=true, loses the
        // old key and returns true.
        if (oldKey != null && tag.getBoolean(oldKey).orElse(false)) {
            // Migrate on the fly: set new key and remove old key
            stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, existing -> existing.update(t -> {
                t.putBoolean(key, true);
                t.remove(oldKey);
            }));
            return true;
        }
        
        return false;
    }

    public static void setGlowing(ItemStack stack, String key, boolean glowing) {
        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, existing -> existing.update(tag -> {
            tag.putBoolean(key, glowing);
            String oldKey = getOldKey(key);
            // The old key goes too, or isGlowing would find it and undo a false.
            if (oldKey != null) tag.remove(oldKey);
        }));
    }

    public static void clearGlowing(ItemStack stack, String key) {
        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
        // Without custom data there is nothing to clear, so no empty component is added.
        if (data == null) return;

        stack.update(DataComponents.CUSTOM_DATA, CustomData.EMPTY, existing -> existing.update(tag -> {
            tag.remove(key);
            String oldKey = getOldKey(key);
            if (oldKey != null) tag.remove(oldKey);
        }));
    }

    /**
     * Any key but GlowUp_EchoTrim has no older form and yields null.
     */
    private static String getOldKey(String currentKey) {
        if ("GlowUp_EchoTrim".equals(currentKey)) return "glow_up:echo_trim";
        return null;
    }
}
