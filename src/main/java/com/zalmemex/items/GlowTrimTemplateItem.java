/*
 * A plain item that the trim tests use as the smithing template.
 */
package com.zalmemex.items;

import net.minecraft.world.item.Item;

public class GlowTrimTemplateItem extends Item {
    public GlowTrimTemplateItem(Properties properties) {
        super(properties);
    }
}
