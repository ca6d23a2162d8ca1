/*
 * Registers four sound events under the mod's namespace and combines two of them with netherite
 * block sounds into a block sound type. Each event is variable-range, so how far it can be heard
 * grows with the volume it is played at. The sound type reads its holders lazily, so it can be
 * created before the events are registered. The events themselves exist only after register
 * attaches the deferred register to the bus.
 */
package dev.brarodor.index;

import dev.brarodor.BraroDor;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.util.DeferredSoundType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HeavititeSounds {
    private static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(Registries.SOUND_EVENT, "create_heavitite");

    public static final DeferredHolder<SoundEvent, SoundEvent> HEAVITITE_BLEND_CRYSTALLIZE =
            SOUND_EVENTS.register("fluid.heavitite_blend.crystallize",
                    () -> SoundEvent.createVariableRangeEvent(BraroDor.path("fluid.heavitite_blend.crystallize")));

    public static final DeferredHolder<SoundEvent, SoundEvent> HEAVITITE_PLACE =
            SOUND_EVENTS.register("block.heavitite.place",
                    () -> SoundEvent.createVariableRangeEvent(BraroDor.path("block.heavitite.place")));

    public static final DeferredHolder<SoundEvent, SoundEvent> HEAVITITE_BREAK =
            SOUND_EVENTS.register("block.heavitite.break",
                    () -> SoundEvent.createVariableRangeEvent(BraroDor.path("block.heavitite.break")));

    public static final DeferredHolder<SoundEvent, SoundEvent> HEAVITITE_BOOM =
            SOUND_EVENTS.register("block.heavitite.boom",
                    () -> SoundEvent.createVariableRangeEvent(BraroDor.path("block.heavitite.boom")));

    /**
     * Volume and pitch are both 1. Break and place use this mod's sounds, while step, hit and fall
     * reuse the netherite block's sounds, each fetched through a supplier when it is needed.
     */
    public static final SoundType BLOCK_SOUND_TYPE = new DeferredSoundType(1f, 1f,
            HEAVITITE_BREAK,
            () -> SoundType.NETHERITE_BLOCK.getStepSound(),
            HEAVITITE_PLACE,
            () -> SoundType.NETHERITE_BLOCK.getHitSound(),
            () -> SoundType.NETHERITE_BLOCK.getFallSound());

    /**
     * Attach to the mod event bus during construction; until then every holder above stays empty.
     */
    public static void register(IEventBus bus) {
        SOUND_EVENTS.register(bus);
    }
}
