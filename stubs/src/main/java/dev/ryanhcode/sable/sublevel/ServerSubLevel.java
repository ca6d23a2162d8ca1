// Stand-in: Sable's ServerSubLevel.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.api.block.BlockEntitySubLevelActor;
import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public class ServerSubLevel {
	private final ServerLevel level;
	private final Pose pose = new Pose();
	public final RigidBodyHandle handle = new RigidBodyHandle();
	public final Set<BlockPos> plotBlocks = new LinkedHashSet<>();
	public final Set<UUID> trackingPlayers = new HashSet<>();
	public int massTrackerBuilds;

	public ServerSubLevel(ServerLevel level) { this.level = level; }

	public ServerLevel getLevel() { return level; }
	public Pose logicalPose() { return pose; }
	public Set<UUID> getTrackingPlayers() { return trackingPlayers; }

	public void buildMassTracker() { massTrackerBuilds++; }

	public void tick() {
		for (BlockPos pos : plotBlocks) if (level.getBlockEntity(pos) instanceof BlockEntitySubLevelActor actor) actor.sable$tick(this);
	}

	public void physicsTick(double deltaTime) {
		for (BlockPos pos : plotBlocks) if (level.getBlockEntity(pos) instanceof BlockEntitySubLevelActor actor) actor.sable$physicsTick(this, handle, deltaTime);
		handle.addLinearAndAngularVelocity(new Vector3d(0, -9.81 * deltaTime, 0), new Vector3d());
		pose.position.fma(deltaTime, handle.getLinearVelocity(new Vector3d()));
	}

	// Maps plot positions to world positions by a translation.
	public static class Pose {
		public final Vector3d position = new Vector3d();

		public Vec3 transformPosition(Vec3 plotPosition) { return plotPosition.add(position.x, position.y, position.z); }
	}
}
