// Stand-in for Minecraft 1.21.5's TooltipFlag.
package net.minecraft.world.item;

public interface TooltipFlag {
    /**
     * Has no advanced or creative flags, unlike the game's TooltipFlag.
     */
    TooltipFlag NORMAL = new TooltipFlag() {};
}
