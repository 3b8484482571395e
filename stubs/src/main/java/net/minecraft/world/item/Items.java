// Stand-in for Minecraft 1.21.5's Items.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    public static final Item GLOW_INK_SAC = register("glow_ink_sac", Item::new);
    public static final Item ECHO_SHARD = register("echo_shard", Item::new);
    public static final Item REDSTONE = register("redstone", Item::new);
    public static final Item GLOWSTONE_DUST = register("glowstone_dust", Item::new);
    public static final Item BRICK = register("brick", Item::new);
    public static final Item WHITE_DYE = register("white_dye", DyeItem::new);
    public static final Item WHITE_BANNER = register("white_banner", BannerItem::new);
    public static final Item IRON_CHESTPLATE = register("iron_chestplate",
            p -> new Item(p.component(DataComponents.EQUIPPABLE, new Equippable(EquipmentSlot.CHEST))));
    /**
     * Carries no potion contents and no stack limit of one, both of which the game's potion items
     * set.
     */
    public static final Item POTION = register("potion", Item::new);
    public static final Item SPLASH_POTION = register("splash_potion", Item::new);
    public static final Item LINGERING_POTION = register("lingering_potion", Item::new);
    public static final Item TIPPED_ARROW = register("tipped_arrow", Item::new);
    /**
     * Has no default pot decorations, unlike the game's decorated pot item.
     */
    public static final Item DECORATED_POT = register("decorated_pot", p -> new BlockItem(Blocks.DECORATED_POT, p));
    public static final Item ARCHER_POTTERY_SHERD = register("archer_pottery_sherd", Item::new);

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", name);
        return BuiltInRegistries.ITEM.register(id, factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }
}
