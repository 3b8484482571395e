// Stand-in for Minecraft 1.21.5's PotionContents.
package net.minecraft.world.item.alchemy;

import java.util.Optional;
import net.minecraft.core.Holder;

/**
 * Holds only the potion, not the game's custom color, effects or name.
 */
public record PotionContents(Optional<Holder<Potion>> potion) {
    public PotionContents(Holder<Potion> potion) { this(Optional.of(potion)); }
}
