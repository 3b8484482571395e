// Stand-in for Minecraft 1.21.5's ArmorTrim.
package net.minecraft.world.item.equipment.trim;

/**
 * Uses plain strings where the game holds trim material and pattern holders.
 */
public record ArmorTrim(String material, String pattern) {}
