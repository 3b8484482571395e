// Stand-in for Minecraft 1.21.5's Potions.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
    public static final Holder<Potion> AWKWARD = BuiltInRegistries.POTION.wrapAsHolder(
            BuiltInRegistries.POTION.register(ResourceLocation.fromNamespaceAndPath("minecraft", "awkward"), new Potion("awkward")));
}
