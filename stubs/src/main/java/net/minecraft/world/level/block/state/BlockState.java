// Stand-in for Minecraft 1.21.5's BlockState: its light is fixed when it is built.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> values;
    private final StateDefinition<Block, BlockState> definition;
    private final int lightEmission;

    BlockState(Block block, Map<IntegerProperty, Integer> values, StateDefinition<Block, BlockState> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
        this.lightEmission = block.properties().lightEmission.applyAsInt(this);
    }

    /**
     * A property this state lacks gives null here, unlike Minecraft, which throws
     * IllegalArgumentException.
     */
    public Integer getValue(IntegerProperty property) { return values.get(property); }
    public BlockState setValue(IntegerProperty property, int value) {
        Map<IntegerProperty, Integer> wanted = new HashMap<>(values);
        wanted.put(property, value);
        for (BlockState state : definition.getPossibleStates()) if (state.values.equals(wanted)) return state;
        throw new IllegalArgumentException("No state with value " + value);
    }
    public int getLightEmission() { return lightEmission; }
    public SoundType getSoundType() { return block.properties().soundType; }
    public boolean isAir() { return block.properties().isAir; }
    public boolean is(Block other) { return block == other; }
    public Block getBlock() { return block; }
}
