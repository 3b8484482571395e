// Stand-in for Minecraft 1.21.5's Resource.
package net.minecraft.server.packs.resources;

import java.net.URL;

public record Resource(URL url) {}
