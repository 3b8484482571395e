// Stand-in for Minecraft 1.21.5's EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, CHEST;

    public boolean isArmor() { return this != MAINHAND; }
}
