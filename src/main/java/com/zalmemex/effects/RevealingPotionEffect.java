/*
 * Makes the entity a moving light source. On each effect tick it either refreshes the light
 * already at the entity's block or places a new one in air. When the entity moves or the effect
 * ends, refreshes stop, and the light's block entity removes it ten ticks later.
 */
package com.zalmemex.effects;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.blocks.TemporaryLightBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Makes the entity give off light: each tick a temporary light stands at its block, and it goes out
 * shortly after the effect ends.
 */
public class RevealingPotionEffect extends MobEffect {

    /** The teal of a glow ink sac. */
    private static final int GLOW_INK_COLOR = 0x4BE3C8;

    public RevealingPotionEffect() {
        // The effect colour is glow-ink teal.
        super(MobEffectCategory.BENEFICIAL, GLOW_INK_COLOR);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // Every tick, so the light follows the entity and is refreshed before it expires.
        return true;
    }

    @Override
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
        // This is the block that contains the entity's feet, so the light moves with it block by
        // block.
        BlockPos pos = entity.blockPosition();
        BlockState current = level.getBlockState(pos);
        if (current.is(ModBlocks.TEMPORARY_LIGHT.get())) {
            // The pattern check also skips the refresh if no matching block entity is found there.
            if (level.getBlockEntity(pos) instanceof TemporaryLightBlockEntity light) {
                light.refresh();
            }
        } else if (current.isAir()) {
            // Only air is replaced, so no real block is ever lost to the light.
            int lightLevel = amplifier >= 1 ? 15 : 12;
            // Amplifier 0 gives brightness 12 and amplifier 1 or more gives 15; for example, the
            // strong potion gives 15. Flag 3 updates neighbours and sends the change to clients.
            level.setBlock(pos, ModBlocks.TEMPORARY_LIGHT.get().defaultBlockState()
                    .setValue(TemporaryLightBlock.LIGHT_LEVEL, lightLevel), 3);
        }
        // Returning true keeps the effect active.
        return true;
    }
}
