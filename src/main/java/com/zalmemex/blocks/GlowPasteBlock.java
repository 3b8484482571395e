package com.zalmemex.blocks;

import net.minecraft.world.level.block.MultifaceBlock;

/**
 * A thin glowing layer that sticks to block faces, as glow lichen does.
 */
public class GlowPasteBlock extends MultifaceBlock {
    public GlowPasteBlock(Properties properties) {
        super(properties);
    }
}
