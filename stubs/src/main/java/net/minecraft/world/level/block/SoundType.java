// Stand-in: Minecraft's SoundType.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.sounds.*;

public class SoundType {
	public static final SoundType NETHERITE_BLOCK = new SoundType(1, 1, netherite("break"), netherite("step"), netherite("place"), netherite("hit"), netherite("fall"));
	private final List<Supplier<SoundEvent>> sounds;

	/**
	 * Volume and pitch are dropped here, while Minecraft keeps both and has getters for them.
	 */
	public SoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound, Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
		sounds = List.of(breakSound, stepSound, placeSound, hitSound, fallSound);
	}

	private static Supplier<SoundEvent> netherite(String sound) {
		SoundEvent event = SoundEvents.of("block.netherite_block." + sound);
		return () -> event;
	}

	public SoundEvent getBreakSound() { return sounds.get(0).get(); }
	public SoundEvent getStepSound() { return sounds.get(1).get(); }
	public SoundEvent getPlaceSound() { return sounds.get(2).get(); }
	public SoundEvent getHitSound() { return sounds.get(3).get(); }
	public SoundEvent getFallSound() { return sounds.get(4).get(); }
}
