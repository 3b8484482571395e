/*
 * Registers the glow trim and echo trim smithing recipe serializers under glow_up, each built by
 * its constructor when the register is pushed. init pushes both deferred registers, serializers
 * and recipe types, to the game registries.
 */
package com.zalmemex.registry;

import com.zalmemex.recipes.EchoTrimSmithingRecipeSerializer;
import com.zalmemex.recipes.GlowTrimSmithingRecipeSerializer;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create("glow_up", Registries.RECIPE_SERIALIZER);
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create("glow_up", Registries.RECIPE_TYPE);

    public static final RegistrySupplier<GlowTrimSmithingRecipeSerializer> GLOW_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("glow_trim_smithing", GlowTrimSmithingRecipeSerializer::new);
    public static final RegistrySupplier<EchoTrimSmithingRecipeSerializer> ECHO_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("echo_trim_smithing", EchoTrimSmithingRecipeSerializer::new);

    /**
     * Both registers are pushed here, so this single call covers the class during setup.
     */
    public static void init() {
        RECIPE_SERIALIZERS.register();
        RECIPE_TYPES.register();
    }

    public static void registerRecipes() {
    }
}
