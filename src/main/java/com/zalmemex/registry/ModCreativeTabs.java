/*
 * Builds the glow_up creative tab, with a translated title and a glow ink sac icon. Its contents
 * depend on feature gates read inside the display callback. The torch, paste and trim template
 * items each appear only when their own gate is on. When the revealing potion gate is on, each of
 * the three revealing potions is added as a potion, splash potion, lingering potion and tipped
 * arrow, making twelve more stacks. makePotionStack turns each item and potion pair into a stack.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create("glow_up", Registries.CREATIVE_MODE_TAB);

    public static final RegistrySupplier<CreativeModeTab> GLOW_UP_TAB = CREATIVE_TABS.register("glow_up", () ->
        CreativeTabRegistry.create(builder -> builder
            .title(Component.translatable("itemGroup.glow_up"))
            .icon(() -> new ItemStack(Items.GLOW_INK_SAC))
            .displayItems((params, output) -> {
                if (FeatureGates.glowTorch()) {
                    output.accept(ModItems.GLOW_TORCH_ITEM.get());
                }
                if (FeatureGates.glowPaste()) {
                    output.accept(ModItems.GLOW_PASTE_ITEM.get());
                }
                if (FeatureGates.glowingArmorTrims()) {
                    output.accept(ModItems.GLOW_TRIM_TEMPLATE.get());
                }

                // This early return drops all twelve potion stacks together. The three gates above
                // are independent and are checked before it, so their items still show.
                if (!FeatureGates.revealingPotion()) {
                    return;
                }

                // Potions
                output.accept(makePotionStack(Items.POTION, ModPotions.REVEALING));
                output.accept(makePotionStack(Items.POTION, ModPotions.REVEALING_LONG));
                output.accept(makePotionStack(Items.POTION, ModPotions.REVEALING_STRONG));

                // Splash Potions
                output.accept(makePotionStack(Items.SPLASH_POTION, ModPotions.REVEALING));
                output.accept(makePotionStack(Items.SPLASH_POTION, ModPotions.REVEALING_LONG));
                output.accept(makePotionStack(Items.SPLASH_POTION, ModPotions.REVEALING_STRONG));

                // Lingering Potions
                output.accept(makePotionStack(Items.LINGERING_POTION, ModPotions.REVEALING));
                output.accept(makePotionStack(Items.LINGERING_POTION, ModPotions.REVEALING_LONG));
                output.accept(makePotionStack(Items.LINGERING_POTION, ModPotions.REVEALING_STRONG));

                // Tipped Arrows
                output.accept(makePotionStack(Items.TIPPED_ARROW, ModPotions.REVEALING));
                output.accept(makePotionStack(Items.TIPPED_ARROW, ModPotions.REVEALING_LONG));
                output.accept(makePotionStack(Items.TIPPED_ARROW, ModPotions.REVEALING_STRONG));
            })));

    /**
     * Registers only the tab itself; the item and potion suppliers it reads are resolved when the
     * tab lists its contents.
     */
    public static void init() {
        CREATIVE_TABS.register();
    }

    /**
     * Makes one stack of the given item and attaches a PotionContents component holding the potion
     * wrapped as a registry holder. For example, TIPPED_ARROW with REVEALING_LONG gives an arrow
     * carrying the long revealing potion. The supplier is read here, so the potion must already be
     * registered.
     */
    private static ItemStack makePotionStack(Item potionItem, RegistrySupplier<Potion> potionSupplier) {
        ItemStack stack = new ItemStack(potionItem);
        stack.set(DataComponents.POTION_CONTENTS,
                new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(potionSupplier.get())));
        return stack;
    }
}
