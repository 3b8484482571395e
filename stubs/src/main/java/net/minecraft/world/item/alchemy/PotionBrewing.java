// Stand-in for Minecraft 1.21.5's PotionBrewing.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.*;

public class PotionBrewing {
    private final List<Mix> potionMixes;

    private PotionBrewing(List<Mix> potionMixes) { this.potionMixes = List.copyOf(potionMixes); }
    public List<Mix> potionMixes() { return potionMixes; }

    /**
     * Applies only potion mixes; the game's mix first tries container mixes that change the item.
     */
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
        if (contents == null || contents.potion().isEmpty()) return potion;
        for (Mix mix : potionMixes) {
            if (mix.from().equals(contents.potion().get()) && ingredient.is(mix.ingredient())) {
                ItemStack result = potion.copy();
                result.set(DataComponents.POTION_CONTENTS, new PotionContents(mix.to()));
                return result;
            }
        }
        return potion;
    }

    public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {}

    public static class Builder {
        private final List<Mix> potionMixes = new ArrayList<>();

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) { potionMixes.add(new Mix(from, ingredient, to)); }
        public PotionBrewing build() { return new PotionBrewing(potionMixes); }
    }
}
