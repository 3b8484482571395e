// Stand-in for Minecraft 1.21.5's IntegerProperty: the only kind of block state property used here.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public final class IntegerProperty {
    private final List<Integer> values;

    /**
     * The name is ignored; unlike Minecraft, min and max go unchecked.
     */
    private IntegerProperty(String name, int min, int max) {
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }
    public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, min, max); }
    public List<Integer> getPossibleValues() { return values; }
}
