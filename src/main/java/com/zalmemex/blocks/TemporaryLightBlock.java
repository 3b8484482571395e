/*
 * Defines the invisible light block that the revealing effect places. It stores a brightness from
 * 0 to 15 in its state. Its block entity counts down the light's lifetime, and a ticker runs only
 * on the server, so lights are removed there and the removal reaches clients as a normal block
 * change.
 */
package com.zalmemex.blocks;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * An invisible light source that the revealing effect places around its wearer. Its block entity
 * removes it once the effect stops refreshing it.
 */
public class TemporaryLightBlock extends Block implements EntityBlock {

    /**
     * Carries the brightness the effect chose. The effect sets 12 or 15; the range allows any
     * vanilla light value.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.create("light_level", 0, 15);

    public TemporaryLightBlock(Properties properties) {
        super(properties);
        // A state placed without setting a value therefore holds 15, the brightest.
        this.registerDefaultState(this.stateDefinition.any().setValue(LIGHT_LEVEL, 15));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The property must be registered here, or setValue on LIGHT_LEVEL fails for every state.
        builder.add(LIGHT_LEVEL);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Nothing is drawn, so the block is never seen, only its light.
        return RenderShape.INVISIBLE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Every light gets its own countdown, starting at zero.
        return new TemporaryLightBlockEntity(pos, state);
    }

    /**
     * The cast in the lambda holds because newBlockEntity only ever creates
     * TemporaryLightBlockEntity.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server removes lights; the client just shows what the server sends.
        return level.isClientSide ? null : (tickLevel, pos, tickState, blockEntity) -> ((TemporaryLightBlockEntity) blockEntity).tick();
    }
}
