// Stand-in for Minecraft 1.21.5's LoomMenu: anonymous classes in the game's order, and no pattern items.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class LoomMenu extends AbstractContainerMenu {
    private final Container inputContainer = new SimpleContainer(3) {
        @Override public void setChanged() {
            super.setChanged();
            LoomMenu.this.slotsChanged(this);
        }
    };
    private final Container outputContainer = new SimpleContainer(1) {
        @Override public void setChanged() { super.setChanged(); }
    };
    private final Slot bannerSlot;
    private final Slot dyeSlot;
    private final Slot resultSlot;

    public LoomMenu() {
        bannerSlot = addSlot(new Slot(inputContainer, 0, 13, 26) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.getItem() instanceof BannerItem; }
        });
        dyeSlot = addSlot(new Slot(inputContainer, 1, 33, 26) {
            @Override public boolean mayPlace(ItemStack stack) { return stack.getItem() instanceof DyeItem; }
        });
        addSlot(new Slot(inputContainer, 2, 23, 45) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }
        });
        resultSlot = addSlot(new Slot(outputContainer, 0, 143, 57) {
            @Override public boolean mayPlace(ItemStack stack) { return false; }

            @Override public void onTake(Player player, ItemStack stack) {
                bannerSlot.remove(1);
                dyeSlot.remove(1);
                super.onTake(player, stack);
            }
        });
    }

    /**
     * Always empties the result slot, while Minecraft's loom builds a result here from the banner,
     * dye and selected pattern.
     */
    @Override public void slotsChanged(Container container) { resultSlot.set(ItemStack.EMPTY); }
}
