// Stand-in for Minecraft 1.21.5's MobEffect.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

/**
 * The constructor drops category and color, which the game's MobEffect keeps.
 */
public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {}
    public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
}
