// Stand-in for Minecraft 1.21.5's ArmorTrim: the trim material and pattern on a piece of armor.
package net.minecraft.world.item.equipment.trim;

public record ArmorTrim(String material, String pattern) {}
