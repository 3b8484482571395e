// Stand-in for Architectury API's Platform: the config folder is run/config.
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
    /**
     * The path is fixed and relative, while Architectury returns the mod loader's real config
     * directory.
     */
    public static Path getConfigFolder() { return Path.of("run", "config"); }
}
