// Stand-in for Minecraft 1.21.5's SmithingRecipe: a recipe of the smithing table.
package net.minecraft.world.item.crafting;

public interface SmithingRecipe extends Recipe<SmithingRecipeInput> {}
