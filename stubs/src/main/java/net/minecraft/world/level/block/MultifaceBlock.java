// Stand-in for Minecraft 1.21.5's MultifaceBlock.
package net.minecraft.world.level.block;

public class MultifaceBlock extends Block {
    public MultifaceBlock(Properties properties) { super(properties); }
}
