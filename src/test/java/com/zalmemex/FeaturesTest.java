package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.items.GlowTorchItem;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.registries.RegistrySupplier;

import java.nio.file.*;
import java.util.List;

import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ModLoader;

/**
 * Covers registration, the config file, the torch and paste blocks, the revealing effect's light
 * lifetime, the creative tab and brewing. Each test works on the shared config and a fresh server
 * level.
 */
class FeaturesTest extends ModTest {

    /**
     * The block where every drinker stands, and so where its light appears.
     */
    private static final BlockPos POS = new BlockPos(1, 64, 1);
    /**
     * The same cached instance that FeatureGates reads, so changing its fields switches features
     * within a test.
     */
    private static final GlowUpConfig CONFIG = GlowUpConfig.get();

    @Test
    void registersEveryEntryAndAppliesTheMixins() {
        // Collects every glow_up id from every registry as "registry path", in the order the
        // registries and their entries are listed.
        List<String> ids = BuiltInRegistries.REGISTRY.values().stream()
                .flatMap(registry -> registry.keySet().stream().filter(id -> id.getNamespace().equals("glow_up"))
                        .map(id -> registry.key().location().getPath() + " " + id.getPath()))
                .toList();
        assertEquals(List.of("block glow_torch", "block glow_torch_wall", "block glow_paste", "block temporary_light",
                "item glow_torch", "item glow_paste", "item glow_trim_template",
                "block_entity_type temporary_light_block_entity", "mob_effect revealing",
                "potion revealing", "potion revealing_long", "potion revealing_strong",
                "recipe_serializer glow_trim_smithing", "recipe_serializer echo_trim_smithing",
                "creative_mode_tab glow_up"), ids);
        // Five mixes, one for each brew checked in brewingMakesEachRevealingPotion.
        assertEquals(5, ModLoader.potionBrewing().potionMixes().size());

        ServerLevel level = new ServerLevel();
        level.setBlock(POS, Blocks.DECORATED_POT.defaultBlockState(), 3);
        // A plain vanilla pot's block entity implements GlowingPotAccess, which shows that the
        // mixin was applied.
        assertInstanceOf(GlowingPotAccess.class, level.getBlockEntity(POS));
    }

    @Test
    void configWritesDefaultsAndKeepsThemForMissingKeys(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("glow_up.json");
        // The file is absent, so load writes it and returns the defaults.
        GlowUpConfig defaults = GlowUpConfig.load(file);
        assertTrue(Files.exists(file));
        assertEquals(14, defaults.glowTorchLightLevel);

        // A partial file that leaves out glowTorchLightLevel.
        Files.writeString(file, "{\"glowTorch\": false, \"glowPasteLightLevel\": 3}");
        GlowUpConfig read = GlowUpConfig.load(file);
        assertFalse(read.glowTorch);
        assertEquals(3, read.glowPasteLightLevel);
        // The missing key keeps its default of 14.
        assertEquals(14, read.glowTorchLightLevel);

        // Loading CONFIG through get created the file under run/config in the test run.
        assertTrue(Files.exists(Path.of("run", "config", "glow_up.json")));
        CONFIG.glowPaste = false;
        // The gate sees the change at once, with no reload.
        assertFalse(FeatureGates.glowPaste());
    }

    @Test
    void glowTorchStandsOnFloorsAndHangsOnWalls() {
        GlowTorchItem item = (GlowTorchItem) get(BuiltInRegistries.ITEM, "glow_torch");
        // UP stands for a floor placement and NORTH for a wall placement; both torches give off
        // 14, the default torch level.
        for (Direction face : List.of(Direction.UP, Direction.NORTH)) {
            assertEquals(get(BuiltInRegistries.BLOCK, face == Direction.UP ? "glow_torch" : "glow_torch_wall"), item.getPlacementState(face).getBlock());
            assertEquals(14, item.getPlacementState(face).getLightEmission());
        }
    }

    @Test
    void glowPasteGlowsLikeLichenAndSoundsLikeSlime() {
        Block paste = get(BuiltInRegistries.BLOCK, "glow_paste");
        assertEquals(paste, ((BlockItem) get(BuiltInRegistries.ITEM, "glow_paste")).getBlock());
        // 7 matches the default paste light level.
        assertEquals(7, paste.defaultBlockState().getLightEmission());
        assertEquals(SoundType.SLIME_BLOCK, paste.defaultBlockState().getSoundType());
    }

    @Test
    void revealingLightsTheDrinkerWhileTheEffectLasts() {
        ServerLevel level = new ServerLevel();
        LivingEntity entity = drinker(level, ModPotions.REVEALING);
        // 600 ticks of effect; the entity ticks before the block entities, as in the game.
        for (int tick = 0; tick < 600; tick++) {
            // The entity ticks first, placing or refreshing the light. The block entity tick then
            // leaves the count at 1.
            entity.tick();
            level.tick();
            // REVEALING has amplifier 0, so the light stays at 12 throughout.
            assertEquals(12, level.getBlockState(POS).getValue(TemporaryLightBlock.LIGHT_LEVEL));
        }
        // Nine more ticks after the last refresh raise the count from 1 to 10, which removes the
        // light.
        for (int tick = 0; tick < 9; tick++) {
            level.tick();
        }
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));

        // The strong potion's light goes out ten ticks after its last refresh, and spares blocks.
        drinker(level, ModPotions.REVEALING_STRONG).tick();
        // The single tick of the strong drinker placed a new light at count 0. Nine ticks bring it
        // to 9, so the light is still there, and the tenth tick removes it.
        for (int tick = 0; tick < 9; tick++) {
            level.tick();
        }
        // 15, because the strong potion has amplifier 1.
        assertEquals(15, level.getBlockState(POS).getValue(TemporaryLightBlock.LIGHT_LEVEL));
        level.tick();
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));

        level.setBlock(POS, Blocks.TORCH.defaultBlockState(), 3);
        drinker(level, ModPotions.REVEALING).tick();
        // Only air is replaced, so the torch stays.
        assertTrue(level.getBlockState(POS).is(Blocks.TORCH));
    }

    @Test
    void creativeTabShowsEnabledEntriesInOrder() {
        List<ItemStack> shown = get(BuiltInRegistries.CREATIVE_MODE_TAB, "glow_up").getDisplayItems();
        // 15 = 3 items + 4 potion kinds × 3 potions.
        assertEquals(15, shown.size());
        for (int i = 0; i < 3; i++) {
            assertTrue(shown.get(i).is(get(BuiltInRegistries.ITEM, List.of("glow_torch", "glow_paste", "glow_trim_template").get(i))));
        }
        List<Item> kinds = List.of(Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION, Items.TIPPED_ARROW);
        List<RegistrySupplier<Potion>> potions = List.of(ModPotions.REVEALING, ModPotions.REVEALING_LONG, ModPotions.REVEALING_STRONG);
        // i / 3 picks the kind and i % 3 the potion. For example, i = 4 is a splash potion of
        // revealing_long.
        for (int i = 0; i < 12; i++) {
            ItemStack stack = shown.get(3 + i);
            assertTrue(stack.is(kinds.get(i / 3)));
            assertEquals(potions.get(i % 3).get(), stack.get(DataComponents.POTION_CONTENTS).potion().get().value());
        }

        CONFIG.glowTorch = false;
        CONFIG.revealingPotion = false;
        List<ItemStack> gated = get(BuiltInRegistries.CREATIVE_MODE_TAB, "glow_up").getDisplayItems();
        // With the torch and potions off, only the paste and the template remain.
        assertEquals(2, gated.size());
        assertTrue(gated.get(0).is(get(BuiltInRegistries.ITEM, "glow_paste")));
    }

    @Test
    void brewingMakesEachRevealingPotion() {
        Potion revealing = ModPotions.REVEALING.get(), longer = ModPotions.REVEALING_LONG.get(), stronger = ModPotions.REVEALING_STRONG.get();
        // Awkward plus glow ink gives revealing. Redstone lengthens the potion, glowstone
        // strengthens it, and the two upgrades convert into each other.
        assertBrews(Potions.AWKWARD.value(), Items.GLOW_INK_SAC, revealing);
        assertBrews(revealing, Items.REDSTONE, longer);
        assertBrews(revealing, Items.GLOWSTONE_DUST, stronger);
        assertBrews(longer, Items.GLOWSTONE_DUST, stronger);
        assertBrews(stronger, Items.REDSTONE, longer);

        CONFIG.revealingPotion = false;
        PotionBrewing.Builder builder = new PotionBrewing.Builder();
        // Posting the event with the switch off adds no mixes, so the gate is checked when the
        // event is posted, not at start-up.
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
        assertTrue(builder.build().potionMixes().isEmpty());
    }

    /**
     * Puts the source potion in a plain bottle, brews it with the ingredient, and compares the
     * potion in the result.
     */
    private static void assertBrews(Potion from, Item ingredient, Potion to) {
        ItemStack bottle = new ItemStack(Items.POTION);
        bottle.set(DataComponents.POTION_CONTENTS, new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(from)));
        ItemStack brewed = ModLoader.potionBrewing().mix(new ItemStack(ingredient), bottle);
        assertEquals(to, brewed.get(DataComponents.POTION_CONTENTS).potion().get().value());
    }

    /**
     * Stands a new entity at POS with every effect of the potion, without ticking it.
     */
    private static LivingEntity drinker(ServerLevel level, RegistrySupplier<Potion> potion) {
        LivingEntity entity = new LivingEntity(level);
        entity.setPos(POS);
        potion.get().getEffects().forEach(entity::addEffect);
        return entity;
    }
}
