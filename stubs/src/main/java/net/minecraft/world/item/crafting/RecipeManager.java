// Stand-in for Minecraft 1.21.5's RecipeManager: reads data/*/recipe/*.json through the serializers.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public RecipeManager() throws IOException, URISyntaxException {
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
            // Skips resources inside jars, whereas the game loads recipes from every pack through
            // its resource manager.
            if (!url.getProtocol().equals("file")) continue;
            try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
                for (Path file : files.filter(f -> f.toString().matches(".*/data/[^/]+/recipe/[^/]+\\.json")).toList()) {
                    JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                    RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(ResourceLocation.parse(json.get("type").getAsString()));
                    if (serializer == null) throw new IllegalArgumentException("Unknown recipe type in " + file);
                    recipes.add(serializer.codec().decode(json));
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <I, T extends Recipe<I>> Optional<T> getRecipeFor(RecipeType<T> type, I input, Level level) {
        for (Recipe<?> recipe : recipes) {
            if (recipe.getType() == type && ((T) recipe).matches(input, level)) return Optional.of((T) recipe);
        }
        return Optional.empty();
    }
}
