// Stand-in: Sable's RigidBodyHandle.
package dev.ryanhcode.sable.api.physics.handle;

import org.joml.*;

public class RigidBodyHandle {
	private final Vector3d linearVelocity = new Vector3d();

	public Vector3d getLinearVelocity(Vector3d dest) { return dest.set(linearVelocity); }
	public void addLinearAndAngularVelocity(Vector3dc linear, Vector3dc angular) { linearVelocity.add(linear); }
}
