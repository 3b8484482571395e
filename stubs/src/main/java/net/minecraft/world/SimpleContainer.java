// Stand-in for Minecraft 1.21.5's SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(int size) {
        items = new ItemStack[size];
        Arrays.fill(items, ItemStack.EMPTY);
    }
    @Override public ItemStack getItem(int slot) { return items[slot]; }
    @Override public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
        setChanged();
    }
    @Override public ItemStack removeItem(int slot, int amount) {
        if (items[slot].isEmpty()) return ItemStack.EMPTY;
        ItemStack removed = items[slot].split(amount);
        setChanged();
        return removed;
    }
    /**
     * Does nothing here, while Minecraft's SimpleContainer notifies its registered listeners.
     */
    @Override public void setChanged() {}
}
