// Stand-in: Minecraft's HitResult.
package net.minecraft.world.phys;

public class HitResult {
	/**
	 * No ENTITY type here, unlike the game.
	 */
	public enum Type { MISS, BLOCK }
}
