// Stand-in for Minecraft 1.21.5's Minecraft client.
package net.minecraft.client;

import net.minecraft.server.packs.resources.ResourceManager;

/**
 * The instance exists from class load here; in the game, getInstance() gives null until the client
 * is constructed.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ResourceManager resourceManager = new ResourceManager();

    public static Minecraft getInstance() { return INSTANCE; }
    public ResourceManager getResourceManager() { return resourceManager; }
}
