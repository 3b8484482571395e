// Stand-in for Minecraft 1.21.5's DecoratedPotBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DecoratedPotBlockEntity extends BlockEntity {
    private PotDecorations decorations = PotDecorations.EMPTY;

    public DecoratedPotBlockEntity(BlockPos pos, BlockState state) { super(BlockEntityType.DECORATED_POT, pos, state); }
    public PotDecorations getDecorations() { return decorations; }
    public void setFromItem(ItemStack item) {
        PotDecorations fromItem = item.get(DataComponents.POT_DECORATIONS);
        decorations = fromItem != null ? fromItem : PotDecorations.EMPTY;
    }
    /**
     * Reads and writes nothing; the game's pot stores its sherds and held item in the tag.
     */
    @Override protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { super.loadAdditional(tag, registries); }
    @Override protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { super.saveAdditional(tag, registries); }
}
