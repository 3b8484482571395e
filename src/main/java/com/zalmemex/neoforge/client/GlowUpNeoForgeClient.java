/*
 * Registers a client-only listener for the glow_up mod on the NeoForge event bus, whose client
 * setup handler runs during startup and currently performs no work.
 */
package com.zalmemex.neoforge.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "glow_up", value = Dist.CLIENT)
public final class GlowUpNeoForgeClient {

    private GlowUpNeoForgeClient() {}

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // No client features currently require startup initialization.
    }
}
