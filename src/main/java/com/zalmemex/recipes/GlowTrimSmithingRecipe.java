/*
 * Defines a smithing recipe that marks a trimmed armor piece with the GlowUp_GlowingTrim flag when
 * the glowing armor trim feature gate is enabled. matches tests the three ingredients, requires
 * the base to already carry a trim, and rejects bases that already have the glowing flag. assemble
 * repeats the gate and base checks, then copies the base, sets the glowing flag and clears the
 * GlowUp_EchoTrim flag, so the result carries only the glowing flag of the two. The template, base
 * and addition accessors are what the serializer uses to write the recipe back out.
 */
package com.zalmemex.recipes;

import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.item.crafting.SmithingRecipeInput;
import net.minecraft.world.level.Level;

public final class GlowTrimSmithingRecipe implements SmithingRecipe {

	private final Ingredient template;
	private final Ingredient base;
	private final Ingredient addition;

	public GlowTrimSmithingRecipe(Ingredient template, Ingredient base, Ingredient addition) {
		this.template = template;
		this.base = base;
		this.addition = addition;
	}

	public boolean isTemplateIngredient(ItemStack stack) {
		return this.template.test(stack);
	}

	public boolean isBaseIngredient(ItemStack stack) {
		return this.base.test(stack);
	}

	public boolean isAdditionIngredient(ItemStack stack) {
		return this.addition.test(stack);
	}

	public PlacementInfo placementInfo() {
		return PlacementInfo.create(List.of(this.template, this.base, this.addition));
	}

	public Optional<Ingredient> templateIngredient() {
		return Optional.of(this.template);
	}

	public Ingredient baseIngredient() {
		return this.base;
	}

	public Optional<Ingredient> additionIngredient() {
		return Optional.of(this.addition);
	}

	@Override
	public boolean matches(SmithingRecipeInput input, Level level) {
		// Checked first, so turning the feature off makes every glowing trim recipe stop matching
		// whatever the inputs are.
		if (!FeatureGates.glowingArmorTrims()) return false;

		ItemStack template = input.template();
		ItemStack base = input.base();
		ItemStack addition = input.addition();

		if (!isTemplateIngredient(template) || !isBaseIngredient(base) || !isAdditionIngredient(addition)) {
			return false;
		}

		// Only stacks that already have an armor trim qualify, so untrimmed armor is rejected even
		// when it passes the base ingredient.
		if (!base.has(DataComponents.TRIM)) {
			return false;
		}

		// Refusing an already-glowing base stops the recipe from offering a result that is
		// identical to its input.
		return !NBTUtil.isGlowing(base, "GlowUp_GlowingTrim");
	}

	@Override
	public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) {
		// assemble repeats these checks itself instead of relying on matches having run first, and
		// any failed check yields an empty stack, meaning no output.
		if (!FeatureGates.glowingArmorTrims()) return ItemStack.EMPTY;

		ItemStack base = input.base();
		if (base.isEmpty()) return ItemStack.EMPTY;
		if (!base.has(DataComponents.TRIM)) return ItemStack.EMPTY;
		if (NBTUtil.isGlowing(base, "GlowUp_GlowingTrim")) return ItemStack.EMPTY;

		// The flags are written only on the copy, so the input stack is left untouched.
		ItemStack result = base.copy();
		NBTUtil.setGlowing(result, "GlowUp_GlowingTrim", true);
		// Clearing the echo flag makes glow replace an earlier echo upgrade; for example, an
		// echo-trimmed helmet comes out with only the glowing flag.
		NBTUtil.clearGlowing(result, "GlowUp_EchoTrim");
		return result;
	}

	/**
	 * The output is a copy of whatever base stack is supplied, so there is no fixed result to
	 * report here.
	 */
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return ItemStack.EMPTY;
	}

	public RecipeSerializer<? extends SmithingRecipe> getSerializer() {
		return ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get();
	}

	public RecipeType<SmithingRecipe> getType() {
		return RecipeType.SMITHING;
	}

	public Ingredient template() {
		return this.template;
	}

	public Ingredient base() {
		return this.base;
	}

	public Ingredient addition() {
		return this.addition;
	}
}
