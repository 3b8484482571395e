/*
 * Registers the one block entity type for the temporary light block under the glow_up namespace,
 * built lazily when init pushes the register. The supplier builds a type bound only to
 * ModBlocks.TEMPORARY_LIGHT, so that block must already exist when it runs.
 */
package com.zalmemex.registry;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create("glow_up", Registries.BLOCK_ENTITY_TYPE);

    public static final RegistrySupplier<BlockEntityType<TemporaryLightBlockEntity>> TEMPORARY_LIGHT_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("temporary_light_block_entity", () -> {

        BlockEntityType<TemporaryLightBlockEntity> type =
            new BlockEntityType<>(TemporaryLightBlockEntity::new,
                Set.<Block>of(ModBlocks.TEMPORARY_LIGHT.get())
            );

        // Inject the real type back into the block entity
        TemporaryLightBlockEntity.setType(type);

        return type;
    });

    public static void init() {
        BLOCK_ENTITIES.register();
    }
}
