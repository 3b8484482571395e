// Stand-in for Minecraft 1.21.5's BannerPatternLayers.
package net.minecraft.world.level.block.entity;

import java.util.List;

public record BannerPatternLayers(List<Layer> layers) {
    /**
     * Uses strings where the game holds a pattern holder and a dye color.
     */
    public record Layer(String pattern, String color) {}
}
