// Stand-in for Minecraft 1.21.5's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public AbstractContainerMenu containerMenu;

    public Player(Level level) { super(level); }
}
