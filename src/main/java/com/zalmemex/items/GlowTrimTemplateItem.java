package com.zalmemex.items;

import net.minecraft.world.item.Item;

/**
 * The smithing template of the glow and echo trim recipes.
 */
public class GlowTrimTemplateItem extends Item {
    public GlowTrimTemplateItem(Properties properties) {
        super(properties);
    }
}
