// Stand-in for Minecraft 1.21.5's ParticleTypes.
package net.minecraft.core.particles;

/**
 * These types are not registered, unlike the game's.
 */
public final class ParticleTypes {
    public static final SimpleParticleType FLAME = new SimpleParticleType();
    public static final SimpleParticleType GLOW = new SimpleParticleType();
}
