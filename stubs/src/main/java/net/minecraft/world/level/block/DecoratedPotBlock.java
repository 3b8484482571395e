// Stand-in for Minecraft 1.21.5's DecoratedPotBlock.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;

public class DecoratedPotBlock extends Block implements EntityBlock {
    public DecoratedPotBlock(Properties properties) { super(properties); }

    @Override public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return new DecoratedPotBlockEntity(pos, state); }
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        return new ArrayList<>(List.of(new ItemStack(Items.DECORATED_POT)));
    }
    /**
     * Gives a plain pot every time; the game's copies the pot's decorations onto the item.
     */
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(Items.DECORATED_POT);
    }
}
