// Stand-in for Architectury API's CreativeTabRegistry.
package dev.architectury.registry;

import java.util.function.Consumer;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeTabRegistry {
    public static CreativeModeTab create(Consumer<CreativeModeTab.Builder> callback) {
        CreativeModeTab.Builder builder = new CreativeModeTab.Builder();
        callback.accept(builder);
        return builder.build();
    }
}
