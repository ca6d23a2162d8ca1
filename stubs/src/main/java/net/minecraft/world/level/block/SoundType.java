// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.sounds.*;

public class SoundType {
	public static final SoundType NETHERITE_BLOCK = new SoundType(1, 1, () -> SoundEvents.NETHERITE_BLOCK_BREAK, () -> SoundEvents.NETHERITE_BLOCK_STEP,
		() -> SoundEvents.NETHERITE_BLOCK_PLACE, () -> SoundEvents.NETHERITE_BLOCK_HIT, () -> SoundEvents.NETHERITE_BLOCK_FALL);
	public final float volume, pitch;
	private final Supplier<SoundEvent> breakSound, stepSound, placeSound, hitSound, fallSound;

	public SoundType(float volume, float pitch, Supplier<SoundEvent> breakSound, Supplier<SoundEvent> stepSound, Supplier<SoundEvent> placeSound, Supplier<SoundEvent> hitSound, Supplier<SoundEvent> fallSound) {
		this.volume = volume; this.pitch = pitch; this.breakSound = breakSound; this.stepSound = stepSound;
		this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
	}

	public SoundEvent getBreakSound() { return breakSound.get(); }
	public SoundEvent getStepSound() { return stepSound.get(); }
	public SoundEvent getPlaceSound() { return placeSound.get(); }
	public SoundEvent getHitSound() { return hitSound.get(); }
	public SoundEvent getFallSound() { return fallSound.get(); }
}
