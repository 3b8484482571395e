/*
 * Adds a glowing-sides value to decorated pot items made from a pot block, both in the block's
 * loot drops and in the pick-block clone stack. Each hook reads the side mask from the block
 * entity through GlowingPotAccess, does nothing when it is zero, and otherwise writes it into the
 * stack's BLOCK_ENTITY_DATA through the shared applyGlow helper. Drop stacks are copied before
 * editing, while the clone stack is edited in place.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DecoratedPotBlock.class)
public abstract class DecoratedPotBlockMixin {

    @Inject(
            method = "getDrops(Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/world/level/storage/loot/LootParams$Builder;)Ljava/util/List;",
            at = @At("RETURN"),
            cancellable = true)
    private void glowUp$attachGlowDataToDrops(BlockState state, LootParams.Builder builder, CallbackInfoReturnable<List<ItemStack>> cir) {
        // BLOCK_ENTITY is an optional loot parameter; when it is absent or not a glowing-capable
        // pot, the instanceof fails and the drops stay as vanilla made them.
        BlockEntity be = builder.getOptionalParameter(LootContextParams.BLOCK_ENTITY);
        if (!(be instanceof GlowingPotAccess access)) return;

        int sides = access.glowUp$getGlowingPotSides();
        // A zero mask means no side glows, so no block entity data is added to plain pots.
        if (sides == 0) return;

        List<ItemStack> original = cir.getReturnValue();
        List<ItemStack> out = new ArrayList<>(original.size());
        for (ItemStack stack : original) {
            if (!stack.isEmpty() && stack.is(Items.DECORATED_POT)) {
                // The drop is copied so the list vanilla returned is not mutated; non-pot drops
                // pass through unchanged.
                ItemStack copy = stack.copy();
                glowUp$applyGlow(copy, sides);
                out.add(copy);
            } else {
                out.add(stack);
            }
        }
        // Replacing the returned list is why this injection is declared cancellable.
        cir.setReturnValue(out);
    }

    @Inject(
            method = "getCloneItemStack(Lnet/minecraft/world/level/LevelReader;Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;Z)Lnet/minecraft/world/item/ItemStack;",
            at = @At("RETURN"))
    private void glowUp$attachGlowToClone(LevelReader level, BlockPos pos, BlockState state, boolean includeData, CallbackInfoReturnable<ItemStack> cir) {
        // On the pick-block path there are no loot params, so the block entity is read from the
        // level at the clicked position.
        if (!(level.getBlockEntity(pos) instanceof GlowingPotAccess access)) return;

        int sides = access.glowUp$getGlowingPotSides();
        if (sides == 0) return;

        ItemStack result = cir.getReturnValue();
        if (!result.isEmpty() && result.is(Items.DECORATED_POT)) {
            // The returned stack is modified in place, so no setReturnValue call is made and the
            // injection need not be cancellable.
            glowUp$applyGlow(result, sides);
        }
    }

    @Unique
    private static void glowUp$applyGlow(ItemStack potStack, int sides) {
        // CustomData.EMPTY is the starting value when the stack has no block entity data yet;
        // existing data keeps its other keys. For example, a mask of 5 stores GlowUp_GlowingPot =
        // 5.
        potStack.update(
                DataComponents.BLOCK_ENTITY_DATA,
                CustomData.EMPTY,
                existing -> existing.update(tag -> {
                    // Any earlier glow value on the stack is overwritten with the block's current
                    // mask.
                    tag.putInt("GlowUp_GlowingPot", sides);
                    // Block entity data needs an id.
                    if (!tag.contains("id")) {
                        tag.putString("id", "minecraft:decorated_pot");
                    }
                })
        );
    }
}
