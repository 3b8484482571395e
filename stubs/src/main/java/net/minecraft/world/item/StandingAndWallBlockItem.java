// Stand-in for Minecraft 1.21.5's StandingAndWallBlockItem.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    private final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Direction attachmentDirection, Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
    }
    /**
     * Chooses by clicked face alone; the game also tries nearby looking directions and checks
     * survival.
     */
    public BlockState getPlacementState(Direction clickedFace) {
        return (clickedFace == attachmentDirection.getOpposite() ? getBlock() : wallBlock).defaultBlockState();
    }
}
