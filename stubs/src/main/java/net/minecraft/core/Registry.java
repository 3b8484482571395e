// Stand-in for Minecraft 1.21.5's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * There is no frozen state, so this accepts entries at any time, while Minecraft's built-in
     * registries reject new entries once frozen.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        return value;
    }
    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> e : byId.entrySet()) if (e.getValue() == value) return e.getKey();
        return null;
    }
    public T getValue(ResourceLocation id) { return byId.get(id); }
    public Holder<T> wrapAsHolder(T value) { return new Holder.Direct<>(value); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
