/*
 * Registers the three glow_up items, each with an explicit item key from itemKey. The torch item
 * is built from both the standing and wall glow torch blocks. The paste item is a plain BlockItem
 * for the glow paste block. Both of these suppliers read ModBlocks, so those blocks must exist
 * when they run; the trim template depends on no block.
 */
package com.zalmemex.registry;

import com.zalmemex.items.GlowTorchItem;
import com.zalmemex.items.GlowTrimTemplateItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("glow_up", Registries.ITEM);

    public static final RegistrySupplier<Item> GLOW_TORCH_ITEM = ITEMS.register("glow_torch", () ->
        new GlowTorchItem(ModBlocks.GLOW_TORCH.get(), ModBlocks.GLOW_TORCH_WALL.get(),
            new Item.Properties().setId(itemKey("glow_torch"))));

    public static final RegistrySupplier<Item> GLOW_PASTE_ITEM = ITEMS.register("glow_paste", () ->
        new BlockItem(ModBlocks.GLOW_PASTE.get(),
            new Item.Properties().setId(itemKey("glow_paste"))));

    public static final RegistrySupplier<Item> GLOW_TRIM_TEMPLATE = ITEMS.register("glow_trim_template", () ->
        new GlowTrimTemplateItem(new Item.Properties().setId(itemKey("glow_trim_template"))));

    /**
     * The key path matches the registration name, as in ModBlocks.blockKey.
     */
    private static ResourceKey<Item> itemKey(String name) {
        return ResourceKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("glow_up", name));
    }

    public static void init() {
        ITEMS.register();
    }
}
