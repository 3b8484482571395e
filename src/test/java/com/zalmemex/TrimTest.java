package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.recipes.EchoTrimSmithingRecipe;
import com.zalmemex.recipes.GlowTrimSmithingRecipe;
import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.NBTUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.equipment.trim.ArmorTrim;

import org.junit.jupiter.api.Test;

class TrimTest extends ModTest {

    private static ItemStack trimmedChestplate() {
        ItemStack chestplate = new ItemStack(Items.IRON_CHESTPLATE);
        chestplate.set(DataComponents.TRIM, new ArmorTrim("quartz", "coast"));
        return chestplate;
    }

    private static ItemStack smith(ItemStack base, Item addition) throws Exception {
        SmithingRecipeInput input = new SmithingRecipeInput(new ItemStack(get(BuiltInRegistries.ITEM, "glow_trim_template")), base, new ItemStack(addition));
        return new RecipeManager().getRecipeFor(RecipeType.SMITHING, input, new ServerLevel())
                .map(recipe -> recipe.assemble(input, null)).orElse(ItemStack.EMPTY);
    }

    @Test
    void glowTrimSwapsTheEchoFlagOnACopy() throws Exception {
        ItemStack base = trimmedChestplate();
        NBTUtil.setGlowing(base, "GlowUp_EchoTrim", true);
        ItemStack result = smith(base, Items.GLOW_INK_SAC);
        assertEquals(true, customData(result).getBoolean("GlowUp_GlowingTrim").orElseThrow());
        assertFalse(customData(result).contains("GlowUp_EchoTrim"));
        assertFalse(customData(base).contains("GlowUp_GlowingTrim"));

        assertTrue(smith(new ItemStack(Items.IRON_CHESTPLATE), Items.GLOW_INK_SAC).isEmpty());
        assertTrue(smith(result, Items.GLOW_INK_SAC).isEmpty());
        GlowUpConfig.get().glowingArmorTrims = false;
        try {
            assertTrue(smith(trimmedChestplate(), Items.GLOW_INK_SAC).isEmpty());
            GlowTrimSmithingRecipe recipe = new GlowTrimSmithingRecipe(null, null, null);
            assertTrue(recipe.assemble(new SmithingRecipeInput(ItemStack.EMPTY, trimmedChestplate(), ItemStack.EMPTY), null).isEmpty());
        } finally {
            GlowUpConfig.get().glowingArmorTrims = true;
        }
    }

    @Test
    void echoTrimSwapsTheGlowFlagBehindItsGate() throws Exception {
        ItemStack glowing = smith(trimmedChestplate(), Items.GLOW_INK_SAC);
        ItemStack result = smith(glowing, Items.ECHO_SHARD);
        assertEquals(true, customData(result).getBoolean("GlowUp_EchoTrim").orElseThrow());
        assertFalse(customData(result).contains("GlowUp_GlowingTrim"));
        GlowUpConfig.get().echoArmorTrims = false;
        try {
            assertTrue(smith(glowing, Items.ECHO_SHARD).isEmpty());
        } finally {
            GlowUpConfig.get().echoArmorTrims = true;
        }
    }

    @Test
    void recipesSurviveTheNetwork() {
        JsonObject json = JsonParser.parseString("{\"template\": \"glow_up:glow_trim_template\", \"base\": \"#minecraft:trimmable_armor\","
                + " \"addition\": [\"minecraft:echo_shard\", \"minecraft:redstone\"]}").getAsJsonObject();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        GlowTrimSmithingRecipe glow = ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get().codec().decode(json);
        ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get().streamCodec().encode(buf, glow);
        GlowTrimSmithingRecipe glowBack = ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get().streamCodec().decode(buf);
        assertEquals(List.of(glow.template(), glow.base(), glow.addition()), List.of(glowBack.template(), glowBack.base(), glowBack.addition()));

        EchoTrimSmithingRecipe echo = ModRecipes.ECHO_TRIM_SMITHING_SERIALIZER.get().codec().decode(json);
        ModRecipes.ECHO_TRIM_SMITHING_SERIALIZER.get().streamCodec().encode(buf, echo);
        EchoTrimSmithingRecipe echoBack = ModRecipes.ECHO_TRIM_SMITHING_SERIALIZER.get().streamCodec().decode(buf);
        assertEquals(List.of(echo.template(), echo.base(), echo.addition()), List.of(echoBack.template(), echoBack.base(), echoBack.addition()));
    }

    @Test
    void armorTooltipNamesTheTrimAndMovesTheOldEchoKey() {
        ItemStack glowing = trimmedChestplate();
        NBTUtil.setGlowing(glowing, "GlowUp_GlowingTrim", true);
        assertLine("tooltip.glow_up.bioluminescent", glowing);
        NBTUtil.setGlowing(glowing, "GlowUp_EchoTrim", true);
        assertLine("tooltip.glow_up.resonant", glowing);

        ItemStack old = trimmedChestplate();
        old.set(DataComponents.CUSTOM_DATA, CustomData.EMPTY.update(tag -> tag.putBoolean("glow_up:echo_trim", true)));
        assertLine("tooltip.glow_up.resonant", old);
        assertTrue(customData(old).getBoolean("GlowUp_EchoTrim").orElseThrow());
        assertFalse(customData(old).contains("glow_up:echo_trim"));
    }

    private static void assertLine(String key, ItemStack stack) {
        List<Component> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
        assertEquals(key, ((TranslatableContents) lines.get(1).getContents()).getKey());
        assertEquals(List.of(ChatFormatting.AQUA), ((MutableComponent) lines.get(1)).formats());
    }
}
