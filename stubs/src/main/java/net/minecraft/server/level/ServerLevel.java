// Stand-in: Minecraft's ServerLevel.
package net.minecraft.server.level;

import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeCrystallizerManager;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SentParticles> particles = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer getServer() { return server; }
	public DamageSources damageSources() { return new DamageSources(); }
	/**
	 * Tests position, not bounding box, against the box.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return entities.stream().filter(e -> box.contains(e.position())).filter(type::isInstance).map(type::cast).toList(); }

	/**
	 * Ignores the boolean, which in vanilla, when true, skips creative players; vanilla also takes
	 * a negative distance as no limit.
	 */
	public Player getNearestPlayer(double x, double y, double z, double distance, boolean creativePlayers) {
		return entities.stream().filter(e -> e instanceof Player && e.position().distanceToSqr(x, y, z) <= distance * distance)
			.min(Comparator.comparing(e -> e.position().distanceToSqr(x, y, z))).map(Player.class::cast).orElse(null);
	}

	public void sendParticles(Object type, double x, double y, double z, int count) {
		particles.add(new SentParticles(type, BlockPos.containing(x, y, z), count));
	}

	@Override
	public void tick() {
		super.tick();
		LevititeCrystallizerManager.tick(this);
	}

	public record SentParticles(Object type, BlockPos pos, int count) {}
}
