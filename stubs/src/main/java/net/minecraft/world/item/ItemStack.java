// Stand-in for Minecraft 1.21.5's ItemStack: components over the item's defaults.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.UnaryOperator;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        if (this.item != null) components.putAll(this.item.components);
    }

    /**
     * Returns the stored item even for an empty stack, and null for EMPTY; the game returns air
     * for any empty stack.
     */
    public Item getItem() { return item; }
    public boolean is(Item other) { return item == other; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public boolean has(DataComponentType<?> type) { return components.containsKey(type); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    public <T> T update(DataComponentType<T> type, T fallback, UnaryOperator<T> op) {
        T current = this.<T>get(type);
        T value = op.apply(current != null ? current : fallback);
        set(type, value);
        return value;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.clear();
        copy.components.putAll(components);
        return copy;
    }
    public ItemStack split(int amount) {
        ItemStack part = copy();
        part.count = Math.min(amount, count);
        shrink(part.count);
        return part;
    }

    /**
     * Builds only the name and one line per banner layer, far fewer than the game's tooltip.
     */
    public List<Component> getTooltipLines(Item.TooltipContext context, Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.translatable(item.getDescriptionId()));
        BannerPatternLayers layers = get(DataComponents.BANNER_PATTERNS);
        if (layers != null) {
            for (BannerPatternLayers.Layer layer : layers.layers()) {
                lines.add(Component.translatable("block.minecraft.banner." + layer.pattern() + "." + layer.color()));
            }
        }
        return lines;
    }
}
