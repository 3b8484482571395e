// Stand-in for Minecraft 1.21.5's LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;

public class LootParams {
    public static class Builder {
        private final Map<ContextKey<?>, Object> params = new HashMap<>();

        /**
         * The level is dropped; Minecraft's builder keeps it.
         */
        public Builder(ServerLevel level) {}
        public <T> Builder withParameter(ContextKey<T> key, T value) { params.put(key, value); return this; }
        @SuppressWarnings("unchecked")
        public <T> T getOptionalParameter(ContextKey<T> key) { return (T) params.get(key); }
    }
}
