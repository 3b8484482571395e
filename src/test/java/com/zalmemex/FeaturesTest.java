package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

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
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ModLoader;

class FeaturesTest extends ModTest {

    private static final BlockPos POS = new BlockPos(1, 64, 1);
    private static final GlowUpConfig CONFIG = GlowUpConfig.get();

    @Test
    void configWritesDefaultsAndKeepsThemForMissingKeys(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("glow_up.json");
        GlowUpConfig defaults = GlowUpConfig.load(file);
        assertTrue(Files.exists(file));
        assertTrue(defaults.glowingBanners && defaults.revealingPotion);
        assertEquals(14, defaults.glowTorchLightLevel);

        Files.writeString(file, "{\"glowTorch\": false, \"glowPasteLightLevel\": 3}");
        GlowUpConfig read = GlowUpConfig.load(file);
        assertFalse(read.glowTorch);
        assertEquals(3, read.glowPasteLightLevel);
        assertTrue(read.glowPaste);
        assertEquals(14, read.glowTorchLightLevel);

        assertTrue(Files.exists(Path.of("run", "config", "glow_up.json")));
        CONFIG.glowPaste = false;
        try {
            assertFalse(FeatureGates.glowPaste());
        } finally {
            CONFIG.glowPaste = true;
        }
    }

    @Test
    void glowTorchStandsOnFloorsAndHangsOnWalls() {
        GlowTorchItem item = (GlowTorchItem) get(BuiltInRegistries.ITEM, "glow_torch");
        BlockState floor = item.getPlacementState(Direction.UP);
        BlockState wall = item.getPlacementState(Direction.NORTH);
        assertTrue(floor.is(get(BuiltInRegistries.BLOCK, "glow_torch")));
        assertTrue(wall.is(get(BuiltInRegistries.BLOCK, "glow_torch_wall")));
        assertEquals(14, floor.getLightEmission());
        assertEquals(14, wall.getLightEmission());
    }

    @Test
    void glowPasteGlowsLikeLichenAndSoundsLikeSlime() {
        Block paste = get(BuiltInRegistries.BLOCK, "glow_paste");
        assertEquals(paste, ((BlockItem) get(BuiltInRegistries.ITEM, "glow_paste")).getBlock());
        assertEquals(7, paste.defaultBlockState().getLightEmission());
        assertEquals(SoundType.SLIME_BLOCK, paste.defaultBlockState().getSoundType());
    }

    @Test
    void revealingLightsTheDrinkerWhileTheEffectLasts() {
        ServerLevel level = new ServerLevel();
        LivingEntity entity = drinker(level, ModPotions.REVEALING);
        // 600 ticks of effect; the entity ticks before the block entities, as in the game.
        for (int tick = 0; tick < 600; tick++) {
            entity.tick();
            level.tick();
            assertEquals(12, level.getBlockState(POS).getValue(TemporaryLightBlock.LIGHT_LEVEL));
        }
        for (int tick = 0; tick < 9; tick++) {
            level.tick();
        }
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));
    }

    @Test
    void strongRevealingLightGoesOutTenTicksAfterItsLastRefreshAndSparesBlocks() {
        ServerLevel level = new ServerLevel();
        drinker(level, ModPotions.REVEALING_STRONG).tick();
        for (int tick = 0; tick < 9; tick++) {
            level.tick();
        }
        assertEquals(15, level.getBlockState(POS).getValue(TemporaryLightBlock.LIGHT_LEVEL));
        level.tick();
        assertTrue(level.getBlockState(POS).is(Blocks.AIR));

        level.setBlock(POS, Blocks.TORCH.defaultBlockState(), 3);
        drinker(level, ModPotions.REVEALING).tick();
        assertTrue(level.getBlockState(POS).is(Blocks.TORCH));
    }

    @Test
    void creativeTabShowsEnabledEntriesInOrder() {
        List<ItemStack> shown = get(BuiltInRegistries.CREATIVE_MODE_TAB, "glow_up").getDisplayItems();
        assertEquals(15, shown.size());
        assertTrue(shown.get(0).is(get(BuiltInRegistries.ITEM, "glow_torch")));
        assertTrue(shown.get(1).is(get(BuiltInRegistries.ITEM, "glow_paste")));
        assertTrue(shown.get(2).is(get(BuiltInRegistries.ITEM, "glow_trim_template")));
        List<Item> kinds = List.of(Items.POTION, Items.SPLASH_POTION, Items.LINGERING_POTION, Items.TIPPED_ARROW);
        List<RegistrySupplier<Potion>> potions = List.of(ModPotions.REVEALING, ModPotions.REVEALING_LONG, ModPotions.REVEALING_STRONG);
        for (int i = 0; i < 12; i++) {
            ItemStack stack = shown.get(3 + i);
            assertTrue(stack.is(kinds.get(i / 3)));
            assertEquals(potions.get(i % 3).get(), stack.get(DataComponents.POTION_CONTENTS).potion().get().value());
        }

        CONFIG.glowTorch = false;
        CONFIG.revealingPotion = false;
        try {
            List<ItemStack> gated = get(BuiltInRegistries.CREATIVE_MODE_TAB, "glow_up").getDisplayItems();
            assertEquals(2, gated.size());
            assertTrue(gated.get(0).is(get(BuiltInRegistries.ITEM, "glow_paste")));
        } finally {
            CONFIG.glowTorch = true;
            CONFIG.revealingPotion = true;
        }
    }

    @Test
    void brewingMakesEachRevealingPotion() {
        PotionBrewing brewing = ModLoader.potionBrewing();
        assertBrews(brewing, Potions.AWKWARD.value(), Items.GLOW_INK_SAC, ModPotions.REVEALING.get());
        assertBrews(brewing, ModPotions.REVEALING.get(), Items.REDSTONE, ModPotions.REVEALING_LONG.get());
        assertBrews(brewing, ModPotions.REVEALING.get(), Items.GLOWSTONE_DUST, ModPotions.REVEALING_STRONG.get());
        assertBrews(brewing, ModPotions.REVEALING_LONG.get(), Items.GLOWSTONE_DUST, ModPotions.REVEALING_STRONG.get());
        assertBrews(brewing, ModPotions.REVEALING_STRONG.get(), Items.REDSTONE, ModPotions.REVEALING_LONG.get());

        CONFIG.revealingPotion = false;
        try {
            PotionBrewing.Builder builder = new PotionBrewing.Builder();
            NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
            assertTrue(builder.build().potionMixes().isEmpty());
        } finally {
            CONFIG.revealingPotion = true;
        }
    }

    private static void assertBrews(PotionBrewing brewing, Potion from, Item ingredient, Potion to) {
        ItemStack bottle = new ItemStack(Items.POTION);
        bottle.set(DataComponents.POTION_CONTENTS, new PotionContents(BuiltInRegistries.POTION.wrapAsHolder(from)));
        ItemStack brewed = brewing.mix(new ItemStack(ingredient), bottle);
        assertEquals(to, brewed.get(DataComponents.POTION_CONTENTS).potion().get().value());
    }

    private static LivingEntity drinker(ServerLevel level, RegistrySupplier<Potion> potion) {
        LivingEntity entity = new LivingEntity(level);
        entity.setPos(POS);
        potion.get().getEffects().forEach(entity::addEffect);
        return entity;
    }
}
