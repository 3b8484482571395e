/*
 * Behaves as a multiface block; brightness and sound come from the given properties.
 */
package com.zalmemex.blocks;

import net.minecraft.world.level.block.MultifaceBlock;

public class GlowPasteBlock extends MultifaceBlock {
    public GlowPasteBlock(Properties properties) {
        super(properties);
    }
}
