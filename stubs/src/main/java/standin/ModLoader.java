// Stand-in for the mod loader's start: constructs the mods, then posts client setup and brewing.
package standin;

import java.util.Arrays;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

public final class ModLoader {
    private static PotionBrewing potionBrewing;

    public static PotionBrewing potionBrewing() { return potionBrewing; }

    public static synchronized void start(Class<?>... modClasses) throws ReflectiveOperationException {
        // Runs at most once; later calls return at once.
        if (potionBrewing != null) return;
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> c : modClasses) {
            // Only a public (IEventBus, ModContainer) constructor is used; FML also accepts other
            // parameter combinations, such as none or one with Dist.
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        }
        for (Class<?> c : modClasses) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) modBus.register(c);
        }
        modBus.post(new FMLClientSetupEvent());
        PotionBrewing.Builder builder = new PotionBrewing.Builder();
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
        potionBrewing = builder.build();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Class<?>[] modClasses = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) modClasses[i] = Class.forName(args[i]);
        start(modClasses);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY.values()) {
            for (ResourceLocation id : registry.keySet()) {
                if (id.getNamespace().equals("glow_up")) System.out.println(registry.key().location().getPath() + " " + id);
            }
        }
        System.out.println("brewing mixes: " + potionBrewing.potionMixes().size());
    }
}
