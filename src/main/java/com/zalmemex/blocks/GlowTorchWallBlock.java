package com.zalmemex.blocks;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.WallTorchBlock;

/**
 * The wall form of the glow torch, with the same glow particles.
 */
public class GlowTorchWallBlock extends WallTorchBlock {
    public GlowTorchWallBlock(Properties properties) {
        super(ParticleTypes.GLOW, properties);
    }
}
