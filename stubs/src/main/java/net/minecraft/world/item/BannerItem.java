// Stand-in for Minecraft 1.21.5's BannerItem.
package net.minecraft.world.item;

/**
 * Extends Item here, not StandingAndWallBlockItem as in the game.
 */
public class BannerItem extends Item {
    public BannerItem(Properties properties) { super(properties); }
}
