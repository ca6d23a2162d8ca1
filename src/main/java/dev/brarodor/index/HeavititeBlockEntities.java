/*
 * Registers the heavitite block entity type through a NeoForge deferred register. The type is
 * built lazily when the registry fires, and the heavitite block is its only valid block.
 */
package dev.brarodor.index;

import dev.brarodor.content.blocks.HeavititeBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HeavititeBlockEntities {
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "create_heavitite");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HeavititeBlockEntity>> HEAVITITE =
            BLOCK_ENTITIES.register("heavitite", () -> {
                // The one-element array lets the factory lambda refer to the type it belongs to.
                // The lambda captures the array, and type[0] is filled before any entity is
                // created, so each entity receives the finished type. build(null) passes no
                // data-fixer type.
                final BlockEntityType<HeavititeBlockEntity>[] type = new BlockEntityType[1];
                type[0] = BlockEntityType.Builder.of(
                        (pos, state) -> new HeavititeBlockEntity(type[0], pos, state),
                        HeavititeBlocks.HEAVITITE.get()
                ).build(null);
                return type[0];
            });

    /**
     * Attaches the deferred register to the mod event bus; without this call HEAVITITE never
     * receives a value.
     */
    public static void register(IEventBus bus) {
        BLOCK_ENTITIES.register(bus);
    }
}
