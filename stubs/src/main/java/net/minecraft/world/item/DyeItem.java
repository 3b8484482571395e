// Stand-in for Minecraft 1.21.5's DyeItem.
package net.minecraft.world.item;

/**
 * The game's DyeItem also takes a DyeColor; this one has none.
 */
public class DyeItem extends Item {
    public DyeItem(Properties properties) { super(properties); }
}
