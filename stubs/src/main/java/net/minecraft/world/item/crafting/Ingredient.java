// Stand-in for Minecraft 1.21.5's Ingredient: CODEC reads an id, a list of ids or a #tag.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static final Codec<Ingredient> CODEC = json -> new Ingredient(readItems(json));
    /**
     * Writes a count and item id strings rather than the game's registry-based holder set
     * encoding.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of(
            (buf, ingredient) -> {
                buf.writeInt(ingredient.items.size());
                for (Item item : ingredient.items) buf.writeUtf(BuiltInRegistries.ITEM.getKey(item).toString());
            },
            buf -> {
                List<Item> items = new ArrayList<>();
                for (int i = buf.readInt(); i > 0; i--) items.add(item(buf.readUtf()));
                return new Ingredient(items);
            });

    @Override public boolean test(ItemStack stack) { return !stack.isEmpty() && items.contains(stack.getItem()); }

    private static List<Item> readItems(JsonElement json) {
        List<Item> items = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) items.addAll(readItems(element));
        } else if (json.getAsString().startsWith("#")) {
            ResourceLocation tag = ResourceLocation.parse(json.getAsString().substring(1));
            // Reads tag files from the system classpath instead of the game's loaded tag registry,
            // so only tags found there resolve.
            InputStream in = ClassLoader.getSystemResourceAsStream("data/" + tag.getNamespace() + "/tags/item/" + tag.getPath() + ".json");
            if (in == null) throw new IllegalArgumentException("Unknown item tag " + tag);
            items.addAll(readItems(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("values")));
        } else {
            items.add(item(json.getAsString()));
        }
        return items;
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }
}
