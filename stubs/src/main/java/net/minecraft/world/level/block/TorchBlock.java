// Stand-in for Minecraft 1.21.5's TorchBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.SimpleParticleType;

public class TorchBlock extends Block {
    protected final SimpleParticleType flameParticle;

    public TorchBlock(SimpleParticleType flameParticle, Properties properties) {
        super(properties);
        this.flameParticle = flameParticle;
    }
}
