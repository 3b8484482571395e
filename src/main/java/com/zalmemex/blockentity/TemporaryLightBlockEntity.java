/*
 * Keeps a countdown for one temporary light and removes the light when it runs out. Each effect
 * tick resets the count through refresh. The owning block's server ticker advances the count.
 */
package com.zalmemex.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Counts the ticks since the light was last refreshed and removes the light when they run out.
 */
public class TemporaryLightBlockEntity extends BlockEntity {

    /** Ticks a light stays after its last refresh. */
    private static final int LIFETIME = 10;

    /** Set by ModBlockEntities when the type is registered; the constructor reference needs it. */
    private static BlockEntityType<TemporaryLightBlockEntity> type;

    /**
     * Zero right after a refresh, and raised by one on every server tick.
     */
    private int ticksSinceRefresh;

    public TemporaryLightBlockEntity(BlockPos pos, BlockState state) {
        // The type must be set before the first light is created, or the block entity is built
        // with a null type.
        super(type, pos, state);
    }

    public static void setType(BlockEntityType<TemporaryLightBlockEntity> registeredType) {
        type = registeredType;
    }

    /** Called each tick that the effect still covers this position. */
    public void refresh() {
        this.ticksSinceRefresh = 0;
    }

    public void tick() {
        // The increment happens before the compare, so removal comes on the tenth tick after the
        // last refresh. For example, a refresh sets 0 and ticks raise it 1, 2 … 10, and at 10 the
        // light is removed.
        if (++this.ticksSinceRefresh >= LIFETIME) {
            // Removing the block also discards this block entity, so no further tick runs.
            this.level.removeBlock(this.worldPosition, false);
        }
    }
}
