/*
 * Converts glowing trim recipes to and from recipe data and network packets. CODEC reads the
 * required template, base and addition fields as ingredients and hands them to the recipe
 * constructor, and it reads them back through the recipe's matching accessors when encoding.
 * STREAM_CODEC writes the same three ingredients in a fixed order, and fromNetwork has to decode
 * them in exactly that order, because swapping any two would build a recipe with its slots
 * mismatched.
 */
package com.zalmemex.recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class GlowTrimSmithingRecipeSerializer implements RecipeSerializer<GlowTrimSmithingRecipe> {

	/**
	 * Each field uses fieldOf, so it is required, and recipe data missing any of the three fails
	 * to decode.
	 */
	private static final MapCodec<GlowTrimSmithingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
			.group(
					Ingredient.CODEC
							.fieldOf("template")
							.forGetter(GlowTrimSmithingRecipe::template),
					Ingredient.CODEC
							.fieldOf("base")
							.forGetter(GlowTrimSmithingRecipe::base),
					Ingredient.CODEC
							.fieldOf("addition")
							.forGetter(GlowTrimSmithingRecipe::addition))
			.apply(instance, GlowTrimSmithingRecipe::new));
	private static final StreamCodec<RegistryFriendlyByteBuf, GlowTrimSmithingRecipe> STREAM_CODEC = StreamCodec.of(
			GlowTrimSmithingRecipeSerializer::toNetwork,
			GlowTrimSmithingRecipeSerializer::fromNetwork);

	public MapCodec<GlowTrimSmithingRecipe> codec() {
		return CODEC;
	}

	public StreamCodec<RegistryFriendlyByteBuf, GlowTrimSmithingRecipe> streamCodec() {
		return STREAM_CODEC;
	}

	/**
	 * Decodes in the same order toNetwork encodes: template, then base, then addition.
	 */
	private static GlowTrimSmithingRecipe fromNetwork(RegistryFriendlyByteBuf buf) {
		Ingredient template = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
		Ingredient base = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
		Ingredient addition = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
		return new GlowTrimSmithingRecipe(template, base, addition);
	}

	private static void toNetwork(RegistryFriendlyByteBuf buf, GlowTrimSmithingRecipe recipe) {
		Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.template());
		Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.base());
		Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.addition());
	}
}
