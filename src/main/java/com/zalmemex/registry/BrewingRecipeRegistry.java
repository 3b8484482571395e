package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class BrewingRecipeRegistry {

    @FunctionalInterface
    public interface AddMixFn {
        void add(Holder<Potion> input, Item ingredient, Holder<Potion> output);
    }

    /** Registers the revealing potion brewing mixes through the given callback */
    public static void registerBrewingRecipes(AddMixFn addMix) {
        // With the gate off no mixes are added, but the revealing potions stay registered by
        // ModPotions, so they exist yet cannot be brewed.
        if (!FeatureGates.revealingPotion()) {
            return;
        }

        // These get() calls need the potions already registered, so call this only after
        // ModPotions entries have resolved.
        var revealing = BuiltInRegistries.POTION.wrapAsHolder(ModPotions.REVEALING.get());
        var revealingLong = BuiltInRegistries.POTION.wrapAsHolder(ModPotions.REVEALING_LONG.get());
        var revealingStrong = BuiltInRegistries.POTION.wrapAsHolder(ModPotions.REVEALING_STRONG.get());

        // Awkward Potion + Glow Ink Sac = Revealing
        addMix.add(Potions.AWKWARD, Items.GLOW_INK_SAC, revealing);

        // Revealing + Redstone = Revealing (long)
        addMix.add(revealing, Items.REDSTONE, revealingLong);

        // Revealing + Glowstone Dust = Revealing II (strong)
        addMix.add(revealing, Items.GLOWSTONE_DUST, revealingStrong);

        // Revealing (long) + Glowstone Dust = Revealing II (strong)
        addMix.add(revealingLong, Items.GLOWSTONE_DUST, revealingStrong);

        // Revealing II (strong) + Redstone = Revealing (long)
        addMix.add(revealingStrong, Items.REDSTONE, revealingLong);
    }
}
