package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.util.BannerGlowUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

import org.junit.jupiter.api.Test;

/**
 * Tests glow ink in the loom. Slot 0 holds the banner, slot 1 the dye, slot 2 the glow ink sacs
 * and slot 3 the result. The tests cover how the result is marked, how the config gates the ink
 * slot, that ink is used only on the server, and the tooltip colours.
 */
class BannerTest extends ModTest {

    /**
     * Takes the first n of three fixed layers, so 0 gives a plain banner and 3 gives all of them.
     */
    private static ItemStack banner(int layers) {
        ItemStack banner = new ItemStack(Items.WHITE_BANNER);
        banner.set(DataComponents.BANNER_PATTERNS, new BannerPatternLayers(
                List.of(new BannerPatternLayers.Layer("stripe_top", "red"), new BannerPatternLayers.Layer("border", "blue"),
                        new BannerPatternLayers.Layer("creeper", "black")).subList(0, layers)));
        return banner;
    }

    private static LoomMenu loom(ItemStack banner, ItemStack dye) {
        LoomMenu loom = new LoomMenu();
        loom.getSlot(0).set(banner);
        loom.getSlot(1).set(dye);
        // Two sacs, so using one leaves a count of 1 that the take test can see.
        loom.getSlot(2).set(new ItemStack(Items.GLOW_INK_SAC, 2));
        return loom;
    }

    @Test
    void loomMarksTheBaseOrTheLastLayer() {
        // With no layers, the glow goes to the banner's base colour.
        assertTrue(BannerGlowUtil.isBaseGlowing(loom(banner(0), ItemStack.EMPTY).getSlot(3).getItem()));
        ItemStack layered = loom(banner(3), ItemStack.EMPTY).getSlot(3).getItem();
        // With three layers, only the last layer, index 2, is marked.
        assertTrue(BannerGlowUtil.isPatternGlowing(layered, 2));
        assertFalse(BannerGlowUtil.isPatternGlowing(layered, 1) || BannerGlowUtil.isBaseGlowing(layered));
        // A banner that already glows gives no result.
        assertTrue(loom(layered, ItemStack.EMPTY).getSlot(3).getItem().isEmpty());
        // Adding a dye to the glow ink gives no result either.
        assertTrue(loom(banner(0), new ItemStack(Items.WHITE_DYE)).getSlot(3).getItem().isEmpty());
    }

    @Test
    void patternSlotTakesGlowInkOnlyWhileOn() {
        assertTrue(new LoomMenu().getSlot(2).mayPlace(new ItemStack(Items.GLOW_INK_SAC)));
        // Turning the switch off makes the ink slot refuse glow ink; ModTest turns it back on
        // after the test.
        GlowUpConfig.get().glowingBanners = false;
        assertFalse(new LoomMenu().getSlot(2).mayPlace(new ItemStack(Items.GLOW_INK_SAC)));
    }

    @Test
    void takingTheResultUsesInkOnTheServerOnly() {
        // Runs once with a server level and once with a client level, whose isClientSide is true.
        for (Level level : List.of(new ServerLevel(), new Level(true))) {
            LoomMenu loom = loom(banner(0), ItemStack.EMPTY);
            Player player = new Player(level);
            player.containerMenu = loom;
            loom.getSlot(3).onTake(player, loom.getSlot(3).remove(1));
            // The server uses one sac, leaving 1; the client leaves the count at 2.
            assertEquals(level.isClientSide ? 2 : 1, loom.getSlot(2).getItem().getCount());
            // On both sides, the banner slot is emptied.
            assertTrue(loom.getSlot(0).getItem().isEmpty());
        }
    }

    @Test
    void tooltipColoursGlowingLines() {
        ItemStack banner = banner(2);
        // The mask 0b101 sets bits 0 and 2. The test expects the first and third tooltip lines in
        // aqua and the second plain.
        BannerGlowUtil.applyGlowMask(banner, 0b101);
        List<Component> lines = banner.getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
        assertEquals(List.of(ChatFormatting.AQUA), ((MutableComponent) lines.get(0)).formats());
        assertEquals(List.of(), ((MutableComponent) lines.get(1)).formats());
        assertEquals(List.of(ChatFormatting.AQUA), ((MutableComponent) lines.get(2)).formats());
    }
}
