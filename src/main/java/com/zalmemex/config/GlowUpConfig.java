package com.zalmemex.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod's settings, kept as JSON in the config folder. Each feature has an on/off switch, and the
 * two light levels are read when the block states are built.
 */
public class GlowUpConfig {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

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
     * Reads the file, or writes the defaults there when it is absent. Gson starts from the field
     * defaults, so keys missing from the file keep them.
     */
    public static GlowUpConfig load(Path file) {
        try {
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    return GSON.fromJson(reader, GlowUpConfig.class);
                }
            }
            GlowUpConfig defaults = new GlowUpConfig();
            Files.createDirectories(file.toAbsolutePath().getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(defaults, writer);
            }
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read or write " + file, e);
        }
    }

    /** Loaded once from glow_up.json in the config folder, on first use. */
    public static synchronized GlowUpConfig get() {
        if (instance == null) {
            instance = load(Platform.getConfigFolder().resolve("glow_up.json"));
        }
        return instance;
    }
}
