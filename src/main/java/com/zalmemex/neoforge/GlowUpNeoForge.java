/*
 * Entry point that NeoForge builds for mod id glow_up. Its constructor registers every content
 * registry in dependency order. It then hooks brewing-recipe registration onto the game event bus,
 * so the brewing recipes are added each time that event is posted.
 */
package com.zalmemex.neoforge;

import com.zalmemex.registry.BrewingRecipeRegistry;
import com.zalmemex.registry.ModBlockEntities;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModCreativeTabs;
import com.zalmemex.registry.ModItems;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.registry.ModRecipes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

/**
 * The id matches the glow_up namespace of every registered entry.
 */
@Mod("glow_up")
public final class GlowUpNeoForge {

    public GlowUpNeoForge(IEventBus modBus, ModContainer container) {
        // Each registry resolves entries of the ones before it: items need blocks, block entities
        // need the light block, potions need the effect, and the tab shows items and potions.
        ModBlocks.init();
        ModItems.init();
        ModBlockEntities.init();
        ModPotionEffects.init();
        ModPotions.init();
        ModRecipes.init();
        ModCreativeTabs.init();

        // The builder's addMix is handed over as a callback. The test shows that no mixes are
        // added when revealingPotion is off at the time the event is posted.
        NeoForge.EVENT_BUS.addListener(RegisterBrewingRecipesEvent.class,
                event -> BrewingRecipeRegistry.registerBrewingRecipes(event.getBuilder()::addMix));
    }
}
