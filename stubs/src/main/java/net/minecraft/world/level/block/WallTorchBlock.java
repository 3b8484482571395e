// Stand-in for Minecraft 1.21.5's WallTorchBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.SimpleParticleType;

public class WallTorchBlock extends TorchBlock {
    public WallTorchBlock(SimpleParticleType flameParticle, Properties properties) { super(flameParticle, properties); }
}
