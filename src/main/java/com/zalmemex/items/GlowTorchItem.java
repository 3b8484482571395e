/*
 * Places the floor torch or the wall torch depending on the face clicked: UP gives glow_torch, a
 * side gives glow_torch_wall.
 */
package com.zalmemex.items;

import net.minecraft.core.Direction;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;

public class GlowTorchItem extends StandingAndWallBlockItem {
    public GlowTorchItem(Block floorBlock, Block wallBlock, Properties properties) {
        // DOWN: the standing torch rests on the block below it.
        super(floorBlock, wallBlock, Direction.DOWN, properties);
    }
}
