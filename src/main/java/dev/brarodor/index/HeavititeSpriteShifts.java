/*
 * Defines the heavitite connected-texture entry, pairing the block's base texture with a
 * connected-texture sheet in Create's omnidirectional layout.
 */
package dev.brarodor.index;

import com.simibubi.create.foundation.block.connected.AllCTTypes;
import com.simibubi.create.foundation.block.connected.CTSpriteShiftEntry;
import com.simibubi.create.foundation.block.connected.CTSpriteShifter;

import dev.brarodor.BraroDor;

public class HeavititeSpriteShifts {
    public static final CTSpriteShiftEntry
        HEAVITITE = omni("block/heavitite");

    /**
     * Derives both paths from one name: for block/heavitite, the connected sheet is
     * block/heavitite_connected, both in the mod's namespace.
     */
    private static CTSpriteShiftEntry omni(String name) {
        return CTSpriteShifter.getCT(AllCTTypes.OMNIDIRECTIONAL,
                BraroDor.path(name), BraroDor.path(name + "_connected"));
    }
}
