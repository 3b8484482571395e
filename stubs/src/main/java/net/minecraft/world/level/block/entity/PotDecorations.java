// Stand-in for Minecraft 1.21.5's PotDecorations.
package net.minecraft.world.level.block.entity;

import java.util.Optional;
import net.minecraft.world.item.Item;

public record PotDecorations(Optional<Item> back, Optional<Item> left, Optional<Item> right, Optional<Item> front) {
    public static final PotDecorations EMPTY = new PotDecorations(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
}
