/*
 * The wall-mounted torch, with the same glow particles as the standing glow torch.
 */
package com.zalmemex.blocks;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.block.WallTorchBlock;

public class GlowTorchWallBlock extends WallTorchBlock {
    public GlowTorchWallBlock(Properties properties) {
        super(ParticleTypes.GLOW, properties);
    }
}
