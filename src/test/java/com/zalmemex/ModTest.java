/*
 * Base for every test class. It starts the mod once through its common and client entry classes,
 * and after each test it turns every feature back on in the shared config. It also has helpers to
 * look up glow_up registry entries and to copy an item's custom data.
 */
package com.zalmemex;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.neoforge.GlowUpNeoForge;
import com.zalmemex.neoforge.client.GlowUpNeoForgeClient;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

import standin.ModLoader;

/** Starts the mod once, as the loader does; each test starts with every feature on. */
abstract class ModTest {

    @BeforeAll
    static void startMod() throws ReflectiveOperationException {
        // Runs once per test class, before any test in it.
        ModLoader.start(GlowUpNeoForge.class, GlowUpNeoForgeClient.class);
    }

    /**
     * The config instance is static and shared, so a switch flipped by one test would otherwise
     * leak into the next.
     */
    @AfterEach
    void turnFeaturesOn() {
        GlowUpConfig config = GlowUpConfig.get();
        config.glowingBanners = config.glowingArmorTrims = config.echoArmorTrims = config.glowingDecoratedPots = true;
        config.glowTorch = config.glowPaste = config.revealingPotion = true;
    }

    static <T> T get(Registry<T> registry, String path) {
        // Looks up an entry by path in the glow_up namespace.
        return registry.getValue(ResourceLocation.fromNamespaceAndPath("glow_up", path));
    }

    static CompoundTag customData(ItemStack stack) {
        // Works on a copy, so reading the tag cannot change the stack.
        return stack.get(DataComponents.CUSTOM_DATA).copyTag();
    }
}
