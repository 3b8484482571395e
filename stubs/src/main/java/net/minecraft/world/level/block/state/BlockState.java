// Stand-in for Minecraft 1.21.5's BlockState: its light is fixed when it is built.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;
    private final int lightEmission;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
        this.lightEmission = block.properties().lightEmission.applyAsInt(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        return (T) values.get(property);
    }
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> wanted = new HashMap<>(values);
        wanted.put(property, value);
        for (BlockState state : definition.getPossibleStates()) if (state.values.equals(wanted)) return state;
        throw new IllegalArgumentException(value + " is not a value of " + property.getName());
    }
    public int getLightEmission() { return lightEmission; }
    public SoundType getSoundType() { return block.properties().soundType; }
    public boolean isAir() { return block.properties().isAir; }
    public boolean is(Block other) { return block == other; }
    public Block getBlock() { return block; }
}
