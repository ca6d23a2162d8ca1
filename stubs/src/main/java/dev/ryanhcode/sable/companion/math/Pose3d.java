// Stand-in for Sable's pose.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public class Pose3d {
	public final Vector3d position = new Vector3d();

	public Vec3 transformPosition(Vec3 plotPosition) { return plotPosition.add(position.x, position.y, position.z); }
}
