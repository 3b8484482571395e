// Stand-in for Minecraft 1.21.5's Blocks.
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", Block::new, Properties.of().air());
    /**
     * Sets only light level 14, without the game's collision, sound and instant-break settings.
     */
    public static final Block TORCH = register("torch", p -> new TorchBlock(ParticleTypes.FLAME, p), Properties.of().lightLevel(s -> 14));
    public static final Block WALL_TORCH = register("wall_torch", p -> new WallTorchBlock(ParticleTypes.FLAME, p), Properties.ofFullCopy(TORCH));
    public static final Block GLOW_LICHEN = register("glow_lichen", MultifaceBlock::new, Properties.of().lightLevel(s -> 7));
    public static final Block DECORATED_POT = register("decorated_pot", DecoratedPotBlock::new, Properties.of());

    private static Block register(String name, Function<Properties, Block> factory, Properties properties) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", name);
        return BuiltInRegistries.BLOCK.register(id, factory.apply(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
    }
}
