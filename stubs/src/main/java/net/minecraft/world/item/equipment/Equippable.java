// Stand-in for Minecraft 1.21.5's Equippable.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

/**
 * Holds only the slot, not the game's sounds, asset and other fields.
 */
public record Equippable(EquipmentSlot slot) {}
