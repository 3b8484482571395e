package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import com.zalmemex.config.GlowUpConfig;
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

/**
 * Tests the glow and echo trim smithing recipes. Each one swaps one flag for the other on a copy,
 * and each is refused for an untrimmed piece, a piece that already has its own flag, or a disabled
 * gate. The tests also cover the recipe's network codec and the armour tooltip line, including how
 * an old echo key is moved to the new one.
 */
class TrimTest extends ModTest {

    /**
     * Iron chestplate with a quartz coast trim.
     */
    private static ItemStack trimmedChestplate() {
        ItemStack chestplate = new ItemStack(Items.IRON_CHESTPLATE);
        chestplate.set(DataComponents.TRIM, new ArmorTrim("quartz", "coast"));
        return chestplate;
    }

    /**
     * Always uses the glow trim template; the addition item picks the recipe. Returns an empty
     * stack when no smithing recipe matches.
     */
    private static ItemStack smith(ItemStack base, Item addition) throws Exception {
        SmithingRecipeInput input = new SmithingRecipeInput(new ItemStack(get(BuiltInRegistries.ITEM, "glow_trim_template")), base, new ItemStack(addition));
        return new RecipeManager().getRecipeFor(RecipeType.SMITHING, input, new ServerLevel())
                .map(recipe -> recipe.assemble(input, null)).orElse(ItemStack.EMPTY);
    }

    @Test
    void glowTrimSwapsTheEchoFlagOnACopy() throws Exception {
        ItemStack base = trimmedChestplate();
        // The base starts with the echo flag set.
        NBTUtil.setGlowing(base, "GlowUp_EchoTrim", true);
        ItemStack result = smith(base, Items.GLOW_INK_SAC);
        assertEquals(true, customData(result).getBoolean("GlowUp_GlowingTrim").orElseThrow());
        assertFalse(customData(result).contains("GlowUp_EchoTrim"));
        // The base stack is left unchanged, so the result is a copy.
        assertFalse(customData(base).contains("GlowUp_GlowingTrim"));

        // A chestplate with no trim gives nothing.
        assertTrue(smith(new ItemStack(Items.IRON_CHESTPLATE), Items.GLOW_INK_SAC).isEmpty());
        // A piece that already glows gives nothing.
        assertTrue(smith(result, Items.GLOW_INK_SAC).isEmpty());
        GlowUpConfig.get().glowingArmorTrims = false;
        assertTrue(smith(trimmedChestplate(), Items.GLOW_INK_SAC).isEmpty());
        // Even called directly with null ingredients, assemble returns empty while the gate is
        // off.
        assertTrue(new GlowTrimSmithingRecipe(null, null, null).assemble(new SmithingRecipeInput(null, trimmedChestplate(), null), null).isEmpty());
    }

    @Test
    void echoTrimSwapsTheGlowFlagBehindItsGate() throws Exception {
        ItemStack glowing = smith(trimmedChestplate(), Items.GLOW_INK_SAC);
        // The echo shard on a glowing piece sets the echo flag and removes the glow flag.
        ItemStack result = smith(glowing, Items.ECHO_SHARD);
        assertEquals(true, customData(result).getBoolean("GlowUp_EchoTrim").orElseThrow());
        assertFalse(customData(result).contains("GlowUp_GlowingTrim"));
        GlowUpConfig.get().echoArmorTrims = false;
        // With echo trims off, the same input gives nothing.
        assertTrue(smith(glowing, Items.ECHO_SHARD).isEmpty());
    }

    @Test
    void recipeSurvivesTheNetwork() {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        GlowTrimSmithingRecipe glow = new GlowTrimSmithingRecipe(new Ingredient(List.of(Items.BRICK)),
                new Ingredient(List.of(Items.IRON_CHESTPLATE)), new Ingredient(List.of(Items.ECHO_SHARD, Items.REDSTONE)));
        ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get().streamCodec().encode(buf, glow);
        GlowTrimSmithingRecipe glowBack = ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get().streamCodec().decode(buf);
        // The three ingredients must come back equal after encoding and decoding.
        assertEquals(List.of(glow.template(), glow.base(), glow.addition()), List.of(glowBack.template(), glowBack.base(), glowBack.addition()));
    }

    @Test
    void armorTooltipNamesTheTrimAndMovesTheOldEchoKey() {
        ItemStack glowing = trimmedChestplate();
        NBTUtil.setGlowing(glowing, "GlowUp_GlowingTrim", true);
        // The tooltip line below the name names the glowing trim.
        assertLine("tooltip.glow_up.bioluminescent", glowing);
        NBTUtil.setGlowing(glowing, "GlowUp_EchoTrim", true);
        // Once the echo flag is also set, the line says resonant.
        assertLine("tooltip.glow_up.resonant", glowing);

        ItemStack old = trimmedChestplate();
        // The old echo key, glow_up:echo_trim.
        old.set(DataComponents.CUSTOM_DATA, CustomData.EMPTY.update(tag -> tag.putBoolean("glow_up:echo_trim", true)));
        assertLine("tooltip.glow_up.resonant", old);
        assertTrue(customData(old).getBoolean("GlowUp_EchoTrim").orElseThrow());
        // Building the tooltip moved the value to GlowUp_EchoTrim and removed the old key.
        assertFalse(customData(old).contains("glow_up:echo_trim"));
    }

    private static void assertLine(String key, ItemStack stack) {
        List<Component> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
        // The trim line is always the second line, a translatable key shown in aqua.
        assertEquals(key, ((TranslatableContents) lines.get(1).getContents()).getKey());
        assertEquals(List.of(ChatFormatting.AQUA), ((MutableComponent) lines.get(1)).formats());
    }
}
