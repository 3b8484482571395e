// Stand-in for Minecraft 1.21.5's MobEffectCategory.
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL }
