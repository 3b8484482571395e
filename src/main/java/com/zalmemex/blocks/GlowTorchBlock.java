package com.zalmemex.blocks;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.TorchBlock;

/**
 * A standing torch that gives off glow particles instead of flames.
 */
public class GlowTorchBlock extends TorchBlock {
    public GlowTorchBlock(Properties properties) {
        super(ParticleTypes.GLOW, properties);
    }
}
