// Stand-in for Minecraft 1.21.5's LivingEntity: effects apply and count down each tick.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    private BlockPos position = new BlockPos(0, 0, 0);
    private final List<MobEffectInstance> activeEffects = new ArrayList<>();

    public LivingEntity(Level level) { this.level = level; }
    public Level level() { return level; }
    public BlockPos blockPosition() { return position; }
    public void setPos(BlockPos position) { this.position = position; }
    /**
     * Adding the same effect twice gives two entries that both tick, while Minecraft keys active
     * effects by type and merges a repeat into the existing one.
     */
    public boolean addEffect(MobEffectInstance effect) { return activeEffects.add(new MobEffectInstance(effect)); }

    public void tick() {
        if (level instanceof ServerLevel serverLevel) activeEffects.removeIf(effect -> !effect.tickServer(serverLevel, this));
    }
}
