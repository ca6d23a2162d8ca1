// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	private final Level level;
	public UUID uuid = UUID.randomUUID();
	private Vec3 position = new Vec3(0, 0, 0);
	public Vec3 lookAngle = new Vec3(0, 0, 1);

	public Entity(Level level) { this.level = level; }

	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public Vec3 position() { return position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	/**
	 * Eye height is fixed at a standing player's 1.62; vanilla uses each entity's own.
	 */
	public Vec3 getEyePosition() { return position.add(0, 1.62, 0); }
	public Vec3 getLookAngle() { return lookAngle; }
	public boolean hurt(Object source, float amount) { return false; }
}
