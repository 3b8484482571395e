// Stand-in for Minecraft 1.21.5's SoundType.
package net.minecraft.world.level.block;

/**
 * Holds no volume, pitch or sounds, unlike the game's SoundType.
 */
public final class SoundType {
    public static final SoundType STONE = new SoundType();
    public static final SoundType SLIME_BLOCK = new SoundType();
}
