// Stand-in for Minecraft 1.21.5's SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType {}
