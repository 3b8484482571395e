// Stand-in for Minecraft 1.21.5's SimpleParticleType: a particle with no options.
package net.minecraft.core.particles;

public class SimpleParticleType {}
