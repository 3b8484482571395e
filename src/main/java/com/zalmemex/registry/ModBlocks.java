/*
 * Declares four glow_up blocks as deferred suppliers that init adds to the block registry in one
 * call. Each block copies a vanilla block's properties and gets an explicit resource key from
 * blockKey. Each block's light level comes from a lambda over the block state. The glow torch, its
 * wall form and the glow paste emit their configured level while their feature gate is on and 0
 * otherwise. The temporary light emits whatever level its own LIGHT_LEVEL property holds.
 */
package com.zalmemex.registry;

import com.zalmemex.blocks.GlowPasteBlock;
import com.zalmemex.blocks.GlowTorchBlock;
import com.zalmemex.blocks.GlowTorchWallBlock;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("glow_up", Registries.BLOCK);

    /**
     * The standing and wall torches both read glowTorchLightLevel, so one config value covers both
     * placements; with the glow torch gate off, both emit 0 whatever the config says.
     */
    public static final RegistrySupplier<Block> GLOW_TORCH = BLOCKS.register("glow_torch", () ->
        new GlowTorchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TORCH)
            .setId(blockKey("glow_torch"))
            .lightLevel(state -> FeatureGates.glowTorch() ? GlowUpConfig.get().glowTorchLightLevel : 0)));

    public static final RegistrySupplier<Block> GLOW_TORCH_WALL = BLOCKS.register("glow_torch_wall", () ->
        new GlowTorchWallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_TORCH)
            .setId(blockKey("glow_torch_wall"))
            .lightLevel(state -> FeatureGates.glowTorch() ? GlowUpConfig.get().glowTorchLightLevel : 0)));

    /**
     * Starts from glow lichen's properties, then replaces the sound with the slime block's.
     */
    public static final RegistrySupplier<Block> GLOW_PASTE = BLOCKS.register("glow_paste", () ->
        new GlowPasteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOW_LICHEN)
            .setId(blockKey("glow_paste"))
            .lightLevel(state -> FeatureGates.glowPaste() ? GlowUpConfig.get().glowPasteLightLevel : 0)
            .sound(SoundType.SLIME_BLOCK)));

    /**
     * Starts from air's properties and takes light straight from the state, so a state holding
     * LIGHT_LEVEL 12 emits 12, with no gate or config involved.
     */
    public static final RegistrySupplier<Block> TEMPORARY_LIGHT = BLOCKS.register("temporary_light", () ->
        new TemporaryLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.AIR)
            .setId(blockKey("temporary_light"))
            .lightLevel(state -> state.getValue(TemporaryLightBlock.LIGHT_LEVEL))));

    /**
     * Builds the glow_up:name key that setId needs; each call here passes the same name used for
     * registration.
     */
    private static ResourceKey<Block> blockKey(String name) {
        return ResourceKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("glow_up", name));
    }

    /**
     * Until this runs, none of the suppliers above are in the block registry.
     */
    public static void init() {
        BLOCKS.register();
    }
}
