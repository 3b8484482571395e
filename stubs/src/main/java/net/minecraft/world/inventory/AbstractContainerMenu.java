// Stand-in for Minecraft 1.21.5's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;

/**
 * slotsChanged does nothing here; the game's broadcasts changes.
 */
public abstract class AbstractContainerMenu {
    private final List<Slot> slots = new ArrayList<>();

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }
    public Slot getSlot(int index) { return slots.get(index); }
    public void slotsChanged(Container container) {}
}
