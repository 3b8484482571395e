/*
 * Holds the mod's switches and light levels as public mutable fields. The file is read from JSON
 * with Gson, or created with defaults on first run. One instance is cached for the whole process,
 * so a change to a field is seen at once by every later reader.
 */
package com.zalmemex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod's settings: a switch for each feature, and the two light levels.
 */
public class GlowUpConfig {

    /**
     * Pretty printing keeps the written file readable and easy to edit by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Stays null until the first get, and is then shared by all callers.
     */
    private static GlowUpConfig instance;

    public boolean glowingBanners = true;
    public boolean glowingArmorTrims = true;
    public boolean echoArmorTrims = true;
    public boolean glowingDecoratedPots = true;
    public boolean glowTorch = true;
    public boolean glowPaste = true;
    public boolean revealingPotion = true;

    /** The same as a vanilla torch. */
    public int glowTorchLightLevel = 14;
    /** The same as the glow lichen the paste copies. */
    public int glowPasteLightLevel = 7;

    /**
     * Writes the defaults when the file is absent. Keys missing from the file keep their defaults.
     */
    public static GlowUpConfig load(Path file) {
        try {
            if (Files.exists(file)) {
                // Gson builds the object through the no-argument constructor, so the field
                // initialisers run before the JSON values are applied.
                return GSON.fromJson(Files.readString(file), GlowUpConfig.class);
            }
            GlowUpConfig defaults = new GlowUpConfig();
            // The path is made absolute first, because a bare relative file name has no parent.
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, GSON.toJson(defaults));
            return defaults;
        } catch (IOException e) {
            // The failure is wrapped so callers need not handle a checked exception. When it is
            // thrown from get, the instance stays null, so the next call tries the load again.
            throw new UncheckedIOException("Cannot read or write " + file, e);
        }
    }

    /** Loaded once from glow_up.json in the config folder, on first use. */
    public static synchronized GlowUpConfig get() {
        // Because the method is synchronized, two threads that arrive first together still load
        // the file only once.
        if (instance == null) {
            instance = load(Platform.getConfigFolder().resolve("glow_up.json"));
        }
        return instance;
    }
}
