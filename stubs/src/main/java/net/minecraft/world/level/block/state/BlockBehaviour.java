// Stand-in for Minecraft 1.21.5's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    public Properties properties() { return properties; }
    protected RenderShape getRenderShape(BlockState state) { return RenderShape.MODEL; }

    public static class Properties {
        public ResourceKey<Block> id;
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public SoundType soundType = SoundType.STONE;
        public boolean isAir;

        public static Properties of() { return new Properties(); }
        /**
         * Copies only light, sound and air; the game's full copy also takes hardness, collision
         * and more.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.lightEmission = block.properties.lightEmission;
            copy.soundType = block.properties.soundType;
            copy.isAir = block.properties.isAir;
            return copy;
        }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties air() { this.isAir = true; return this; }
    }
}
