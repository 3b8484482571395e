// Stand-in for Architectury API's DeferredRegister: register() adds the entries in declared order.
package dev.architectury.registry.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;

public final class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final Map<RegistrySupplier<?>, Supplier<?>> entries = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(key);
    }
    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) { return new DeferredRegister<>(modId, key); }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(ResourceLocation.fromNamespaceAndPath(modId, name));
        entries.put(entry, supplier);
        return entry;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        entries.forEach((entry, supplier) -> ((RegistrySupplier<Object>) entry).value = registry.register(entry.getId(), (T) supplier.get()));
    }
}
