/*
 * Registers the single revealing mob effect under glow_up. All three potions in ModPotions wrap
 * this effect, so it must be registered before their suppliers run.
 */
package com.zalmemex.registry;

import com.zalmemex.effects.RevealingPotionEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;

public class ModPotionEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create("glow_up", Registries.MOB_EFFECT);

    public static final RegistrySupplier<MobEffect> REVEALING =
            EFFECTS.register("revealing", RevealingPotionEffect::new);

    public static void init() {
        EFFECTS.register();
    }
}
