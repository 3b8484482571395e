/*
 * A standing torch that shows glow particles in place of the usual flame.
 */
package com.zalmemex.blocks;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.TorchBlock;

public class GlowTorchBlock extends TorchBlock {
    public GlowTorchBlock(Properties properties) {
        super(ParticleTypes.GLOW, properties);
    }
}
