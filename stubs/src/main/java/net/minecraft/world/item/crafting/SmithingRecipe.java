// Stand-in for Minecraft 1.21.5's SmithingRecipe.
package net.minecraft.world.item.crafting;

public interface SmithingRecipe extends Recipe<SmithingRecipeInput> {}
