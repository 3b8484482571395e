// Stand-in for Minecraft 1.21.5's Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface Recipe<I> {
    boolean matches(I input, Level level);
    ItemStack assemble(I input, HolderLookup.Provider registries);
    RecipeType<? extends Recipe<I>> getType();
}
