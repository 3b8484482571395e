package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.zalmemex.api.GlowingPotAccess;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

import standin.ModLoader;

class StartTest extends ModTest {

    @Test
    void registersEveryEntryAndAppliesTheMixins() {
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
        assertEquals(5, ModLoader.potionBrewing().potionMixes().size());

        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(0, 0, 0), Blocks.DECORATED_POT.defaultBlockState(), 3);
        assertInstanceOf(GlowingPotAccess.class, level.getBlockEntity(new BlockPos(0, 0, 0)));
    }
}
