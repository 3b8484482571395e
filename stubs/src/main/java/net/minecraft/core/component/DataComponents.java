// Stand-in for Minecraft 1.21.5's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.item.equipment.trim.ArmorTrim;
import net.minecraft.world.level.block.entity.*;

/**
 * These types are never registered, unlike the game's, which registers each under a name.
 */
public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
    public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA = new DataComponentType<>();
    public static final DataComponentType<Equippable> EQUIPPABLE = new DataComponentType<>();
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>();
    public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>();
    public static final DataComponentType<PotionContents> POTION_CONTENTS = new DataComponentType<>();
    public static final DataComponentType<PotDecorations> POT_DECORATIONS = new DataComponentType<>();
}
