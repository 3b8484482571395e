// Stand-in for Minecraft 1.21.5's StateDefinition: a state for each combination of values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StateDefinition<O, S> {
    private final List<S> states = new ArrayList<>();

    public S any() { return states.get(0); }
    public List<S> getPossibleStates() { return states; }

    public static class Builder<O, S> {
        private final O owner;
        private final List<IntegerProperty> properties = new ArrayList<>();

        public Builder(O owner) { this.owner = owner; }
        /**
         * A repeated property is accepted here, unlike Minecraft, which throws on a duplicate
         * name; adding a {0,1} property twice gives four states, two of them repeats.
         */
        public Builder<O, S> add(IntegerProperty... added) { properties.addAll(List.of(added)); return this; }

        public StateDefinition<Block, BlockState> create() {
            List<Map<IntegerProperty, Integer>> combos = List.of(Map.of());
            for (IntegerProperty property : properties) {
                combos = combos.stream().flatMap(combo -> property.getPossibleValues().stream().map(value -> {
                    Map<IntegerProperty, Integer> extended = new HashMap<>(combo);
                    extended.put(property, value);
                    return extended;
                })).toList();
            }
            StateDefinition<Block, BlockState> definition = new StateDefinition<>();
            for (Map<IntegerProperty, Integer> combo : combos) definition.states.add(new BlockState((Block) owner, combo, definition));
            return definition;
        }
    }
}
