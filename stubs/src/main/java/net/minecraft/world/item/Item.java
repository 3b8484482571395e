// Stand-in for Minecraft 1.21.5's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    private final ResourceKey<Item> id;
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        this.id = properties.id;
        this.components = properties.components;
    }
    public String getDescriptionId() { return "item." + id.location().getNamespace() + "." + id.location().getPath(); }
    @Override public Item asItem() { return this; }

    public static class Properties {
        private ResourceKey<Item> id;
        /**
         * Starts empty, whereas the game's item properties add defaults such as stack size and
         * rarity.
         */
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {};
    }
}
