// Stand-in for Minecraft 1.21.5's MultifaceBlock: a thin layer on the faces of a block, like glow lichen.
package net.minecraft.world.level.block;

public class MultifaceBlock extends Block {
    public MultifaceBlock(Properties properties) { super(properties); }
}
