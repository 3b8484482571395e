/*
 * Registers three revealing potions that apply the same revealing effect from ModPotionEffects and
 * differ only in duration and amplifier. Each supplier wraps the registered effect as a holder and
 * builds a potion from one effect instance. Durations are in ticks, at 20 per second.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;

public class ModPotions {

    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create("glow_up", Registries.POTION);

    public static final RegistrySupplier<Potion> REVEALING = POTIONS.register("revealing", () -> {
        Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(ModPotionEffects.REVEALING.get());
        return new Potion("revealing", new MobEffectInstance(effect, 600)); // 30s base
    });

    public static final RegistrySupplier<Potion> REVEALING_LONG = POTIONS.register("revealing_long", () -> {
        Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(ModPotionEffects.REVEALING.get());
        // 1200 ticks is twice the base 600, at the default amplifier.
        return new Potion("revealing_long", new MobEffectInstance(effect, 1200)); // 60s extended
    });

    public static final RegistrySupplier<Potion> REVEALING_STRONG = POTIONS.register("revealing_strong", () -> {
        Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(ModPotionEffects.REVEALING.get());
        // Amplifier 1 means level II because amplifiers count from 0; the duration stays at the
        // base 600 ticks.
        return new Potion("revealing_strong", new MobEffectInstance(effect, 600, 1)); // 30s level II
    });

    public static void init() {
        POTIONS.register();
    }
}
