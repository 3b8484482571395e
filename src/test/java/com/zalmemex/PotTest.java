package com.zalmemex;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.config.GlowUpConfig;

import java.util.*;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/**
 * Tests the glowing-sides mask on decorated pots. One test checks that the mask survives saving,
 * breaking and pick-block, and that a zero mask leaves no trace. The other renders pots with a
 * recording buffer source and counts the passes, including the emissive overlay on a glowing sherd
 * side.
 */
class PotTest extends ModTest {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Builds a pot item carrying the mask as block entity data. The archer sherd is in the last
     * decoration slot, which is the front in vanilla's back, left, right, front order.
     */
    private static DecoratedPotBlockEntity placePot(ServerLevel level, int sides) {
        ItemStack item = new ItemStack(Items.DECORATED_POT);
        CompoundTag tag = new CompoundTag();
        tag.putInt("GlowUp_GlowingPot", sides);
        item.set(DataComponents.BLOCK_ENTITY_DATA, CustomData.of(tag));
        item.set(DataComponents.POT_DECORATIONS, new PotDecorations(Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(Items.ARCHER_POTTERY_SHERD)));
        // The block is placed first, so that a block entity exists to receive the item data.
        level.setBlock(POS, Blocks.DECORATED_POT.defaultBlockState(), 3);
        DecoratedPotBlockEntity pot = (DecoratedPotBlockEntity) level.getBlockEntity(POS);
        pot.setFromItem(item);
        // Applies the item's block entity data to the placed pot, which runs the mixin's load and
        // sets the mask.
        BlockItem.updateCustomBlockEntityTag(level, null, POS, item);
        return pot;
    }

    @Test
    void potKeepsItsGlowThroughSavingDropsAndPicking() {
        ServerLevel level = new ServerLevel();
        // 5 = front (1) + left (4).
        DecoratedPotBlockEntity pot = placePot(level, 5);
        assertEquals(5, ((GlowingPotAccess) pot).glowUp$getGlowingPotSides());
        assertEquals(5, pot.saveWithoutMetadata(null).getIntOr("GlowUp_GlowingPot", 0));
        DecoratedPotBlock block = (DecoratedPotBlock) Blocks.DECORATED_POT;
        ItemStack drop = block.getDrops(null, new LootParams.Builder(level).withParameter(LootContextParams.BLOCK_ENTITY, pot)).get(0);
        // Both the broken-block drop and the pick-block stack must carry the mask along with the
        // pot's id.
        for (ItemStack stack : List.of(drop, block.getCloneItemStack(level, POS, null, true))) {
            CompoundTag data = stack.get(DataComponents.BLOCK_ENTITY_DATA).copyTag();
            assertEquals(5, data.getIntOr("GlowUp_GlowingPot", 0));
            assertEquals("minecraft:decorated_pot", data.getString("id").orElseThrow());
        }

        BlockEntity plain = placePot(level, 0);
        // A zero mask is not saved, so a plain pot keeps no extra key.
        assertFalse(plain.saveWithoutMetadata(null).contains("GlowUp_GlowingPot"));
        // The plain pot's drop then has no block entity data at all.
        assertFalse(block.getDrops(null, new LootParams.Builder(level).withParameter(LootContextParams.BLOCK_ENTITY, plain)).get(0).has(DataComponents.BLOCK_ENTITY_DATA));
    }

    private static List<String> render(int sides) {
        List<String> passes = new ArrayList<>();
        // Records the name, texture and light of each render type requested, and returns a null
        // consumer so nothing is drawn.
        MultiBufferSource buffers = type -> light -> {
            passes.add(type.name() + " " + type.texture() + " " + light);
            return null;
        };
        // Renders at packed light 7.
        new DecoratedPotRenderer().render(placePot(new ServerLevel(), sides), 0, new PoseStack(), buffers, 7, 0, new Vec3(0, 0, 0));
        return passes;
    }

    @Test
    void glowingSherdSideGetsAnEmissiveOverlay() {
        List<String> passes = render(1);
        // The sherd is first drawn solid at the pot's light.
        assertEquals("entity_solid minecraft:entity/decorated_pot/archer_pottery_pattern 7", passes.get(0));
        // Next comes the emissive overlay from the mod's texture at 0xF000F0, full sky and block
        // light.
        assertEquals("entity_translucent_emissive glow_up:textures/entity/decorated_pot/archer_pottery_pattern.png " + 0xF000F0, passes.get(1));
        // Five passes, one more than a pot without the overlay.
        assertEquals(5, passes.size());
        // The back side is brick, and the front does not glow.
        assertEquals(4, render(2).size());
        GlowUpConfig.get().glowingDecoratedPots = false;
        // With the switch off, the overlay pass is gone.
        assertEquals(4, render(1).size());
    }
}
