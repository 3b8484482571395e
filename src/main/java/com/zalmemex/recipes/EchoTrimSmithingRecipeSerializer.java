/*
 * Converts echo trim recipes to and from recipe data and network packets. CODEC reads the required
 * template, base and addition fields as ingredients and hands them to the recipe constructor, and
 * it reads them back through the recipe's matching accessors when encoding. STREAM_CODEC writes
 * the same three ingredients in a fixed order, and fromNetwork has to decode them in exactly that
 * order, because swapping any two would build a recipe with its slots mismatched.
 */
package com.zalmemex.recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class EchoTrimSmithingRecipeSerializer implements RecipeSerializer<EchoTrimSmithingRecipe> {

	/**
	 * Each field uses fieldOf, so it is required, and recipe data missing any of the three fails
	 * to decode.
	 */
	private static final MapCodec<EchoTrimSmithingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
			.group(
					Ingredient.CODEC
							.fieldOf("template")
							.forGetter(EchoTrimSmithingRecipe::template),
					Ingredient.CODEC
							.fieldOf("base")
							.forGetter(EchoTrimSmithingRecipe::base),
					Ingredient.CODEC
							.fieldOf("addition")
							.forGetter(EchoTrimSmithingRecipe::addition))
			.apply(instance, EchoTrimSmithingRecipe::new));
	private static final StreamCodec<RegistryFriendlyByteBuf, EchoTrimSmithingRecipe> STREAM_CODEC = StreamCodec.of(
			EchoTrimSmithingRecipeSerializer::toNetwork,
			EchoTrimSmithingRecipeSerializer::fromNetwork);

	public MapCodec<EchoTrimSmithingRecipe> codec() {
		return CODEC;
	}

	public StreamCodec<RegistryFriendlyByteBuf, EchoTrimSmithingRecipe> streamCodec() {
		return STREAM_CODEC;
	}

	/**
	 * Decodes in the same order toNetwork encodes: template, then base, then addition.
	 */
	private static EchoTrimSmithingRecipe fromNetwork(RegistryFriendlyByteBuf buf) {
		Ingredient template = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
		Ingredient base = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
		Ingredient addition = Ingredient.CONTENTS_STREAM_CODEC.decode(buf);
		return new EchoTrimSmithingRecipe(template, base, addition);
	}

	private static void toNetwork(RegistryFriendlyByteBuf buf, EchoTrimSmithingRecipe recipe) {
		Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.template());
		Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.base());
		Ingredient.CONTENTS_STREAM_CODEC.encode(buf, recipe.addition());
	}
}
