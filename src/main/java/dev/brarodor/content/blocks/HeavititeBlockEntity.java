package dev.brarodor.content.blocks;

import com.google.common.collect.ImmutableList;
import com.simibubi.create.foundation.blockEntity.SmartBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.CenteredSideValueBoxTransform;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsBoard;
import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter;
import com.simibubi.create.foundation.blockEntity.behaviour.scrollValue.ScrollValueBehaviour;

import dev.brarodor.config.HeavititeServerConfig;
import dev.brarodor.index.HeavititeAdvancements;
import dev.brarodor.index.HeavititeSounds;
import dev.ryanhcode.sable.api.block.BlockEntitySubLevelActor;
import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

public class HeavititeBlockEntity extends SmartBlockEntity implements BlockEntitySubLevelActor {

    public static final int WEIGHT_MIN = 4;
    public static final int WEIGHT_MAX = 100;
    ScrollValueBehaviour weight;

    public HeavititeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {
        // The board offers 100 steps on a 10 scale; the formatter clamps each shown value into
        // 4..100 and shows 100 as infinity.
        weight = new ScrollValueBehaviour(Component.translatable("create_heavitite.weight"), this, new CenteredSideValueBoxTransform()) {
            @Override
            public ValueSettingsBoard createBoard(Player player, BlockHitResult hitResult) {
                return new ValueSettingsBoard(
                        label,
                        WEIGHT_MAX,
                        10,
                        ImmutableList.of(Component.translatable("create_heavitite.weight")),
                        new ValueSettingsFormatter(vs -> {
                            int v = Mth.clamp(vs.value(), WEIGHT_MIN, WEIGHT_MAX);
                            return v >= WEIGHT_MAX ? Component.literal("∞") : Component.literal(String.valueOf(v));
                        })
                );
            }

            @Override
            public void read(CompoundTag nbt, HolderLookup.Provider registries, boolean clientPacket) {
                super.read(nbt, registries, clientPacket);
                // Values loaded from NBT or packets are clamped to 4..100, so out-of-range saved
                // data cannot reach the drill logic.
                value = Mth.clamp(value, WEIGHT_MIN, WEIGHT_MAX);
            }
        };

        weight.between(WEIGHT_MIN, WEIGHT_MAX)
                .requiresWrench()
                .withFormatter(v -> v >= WEIGHT_MAX ? "∞ kpg" : v + " kpg");
        // New blocks start at the lightest weight, 4 kpg, which is not in drill mode.
        weight.value = WEIGHT_MIN;
        behaviours.add(weight);
    }

    public int getWeightKpg() {
        return weight.getValue();
    }

    /** Returns true when this block has infinite weight (drill mode active). */
    public boolean isInfiniteWeight() {
        // Only the top value, 100, counts as infinite; any lower weight never drills.
        return weight.getValue() >= WEIGHT_MAX;
    }

    // Tracks last weight value built into Sable's mass tracker.
    // -1 means never built yet — forces a build on first tick regardless of weight.
    private int lastBuiltWeight = -1;
    // True while the drill was on bedrock last tick — used to detect the moment of first contact.
    private boolean wasOnBedrock = false;
    private final Set<UUID> entitiesInContact = new HashSet<>();

    private static final double MAX_DRILL_SPEED = 8.0; // downward speed cap for infinite-weight drill

    /**
     * Runs during Sable's physics pipeline.
     * Caps how fast an infinite-weight drill can fall.
     */
    @Override
    public void sable$physicsTick(ServerSubLevel subLevel, RigidBodyHandle handle, double deltaTime) {
        if (!isInfiniteWeight()) return;
        Vector3d vel = handle.getLinearVelocity(new Vector3d());
        // Velocity is added back to bring a fall faster than 8 down to exactly -8; upward and
        // slower motion is untouched.
        if (vel.y() < -MAX_DRILL_SPEED) {
            handle.addLinearAndAngularVelocity(
                new Vector3d(0.0, -MAX_DRILL_SPEED - vel.y(), 0.0),
                new Vector3d(0.0, 0.0, 0.0));
        }
    }

    @Override
    public void sable$tick(ServerSubLevel subLevel) {
        // Keep Sable's mass tracker in sync with the weight value.
        // Runs every tick but only rebuilds when the value actually changes.
        int currentWeight = getWeightKpg();
        // Starting lastBuiltWeight at -1 forces one rebuild on the first tick even at weight 4.
        if (currentWeight != lastBuiltWeight) {
            lastBuiltWeight = currentWeight;
            subLevel.buildMassTracker();
        }

        if (!isInfiniteWeight()) return;

        ServerLevel hostLevel = subLevel.getLevel();

        // Block at center of this BlockEntity in world space.
        // logicalPose() transforms local block coords → world coords.
        Vec3 worldCenter = subLevel.logicalPose()
                .transformPosition(Vec3.atCenterOf(getBlockPos()));

        // Collect drillable blocks + detect bedrock in the two rows directly below.
        Set<BlockPos> toBreak = new LinkedHashSet<>();
        boolean touchingBedrock = false;
        // Samples a 4x4 grid at two depths under the centre; offsets of 0.45 and 0.75 straddle
        // block edges, so blocks beside the column can be hit when the body sits off-grid.
        for (double depth : new double[]{0.51, 1.51}) {
            for (double dx : new double[]{-0.75, -0.45, 0.45, 0.75}) {
                for (double dz : new double[]{-0.75, -0.45, 0.45, 0.75}) {
                    Vec3 worldPoint = worldCenter.add(dx, -depth, dz);
                    // Several sample points can land in one block; the set keeps each position
                    // once, in discovery order.
                    BlockPos targetPos = BlockPos.containing(worldPoint.x, worldPoint.y, worldPoint.z);
                    BlockState targetState = hostLevel.getBlockState(targetPos);
                    if (targetState.isAir()) continue;
                    // Bedrock is never broken whatever the config says; it only marks contact.
                    if (targetState.is(Blocks.BEDROCK)) {
                        touchingBedrock = true;
                    } else if (!HeavititeServerConfig.isDrillingBlocked(targetState)) {
                        toBreak.add(targetPos);
                    }
                }
            }
        }

        for (BlockPos pos : toBreak) {
            // Breaking happens after scanning so block states are read before any change; false
            // means no drops.
            hostLevel.destroyBlock(pos, false);
        }

        // Detect the moment we first touch bedrock — just broke through to unbreakable.
        if (touchingBedrock && !wasOnBedrock) {
            awardBedrockAdvancement(subLevel, hostLevel, worldCenter);
        }
        wasOnBedrock = touchingBedrock;

        // Damage entities standing in the drill path.
        // Damage scales linearly from 4 points at weight 4 to 20 points at weight 100.
        if (currentWeight > WEIGHT_MIN) {
            checkEntityDamage(hostLevel, worldCenter, currentWeight);
        }
    }

    /**
     * Damages any LivingEntity overlapping the drill block, once per new contact.
     */
    private void checkEntityDamage(ServerLevel hostLevel, Vec3 worldCenter, int weightKpg) {
        AABB box = new AABB(
                worldCenter.subtract(0.6, 0.6, 0.6),
                worldCenter.add(0.6, 0.6, 0.6));
        Set<UUID> nowInContact = new HashSet<>();
        // 4 damage points at weight 4, scaling linearly to 20 at weight 100
        float t = (float)(weightKpg - WEIGHT_MIN) / (WEIGHT_MAX - WEIGHT_MIN);
        float damage = 4.0f + t * 16.0f;
        for (LivingEntity entity : hostLevel.getEntitiesOfClass(LivingEntity.class, box)) {
            UUID id = entity.getUUID();
            nowInContact.add(id);
            // Each entity is hurt once when it enters the box; staying inside deals no more until
            // it leaves and comes back.
            if (!entitiesInContact.contains(id)) {
                entity.hurt(hostLevel.damageSources().anvil(null), damage);
            }
        }
        // Contacts are replaced each call; this set is not saved, so after reload entities already
        // inside are hurt again.
        entitiesInContact.clear();
        entitiesInContact.addAll(nowInContact);
    }

    @Override
    protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(tag, registries, clientPacket);
        tag.putBoolean("WasOnBedrock", wasOnBedrock);
    }

    @Override
    protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(tag, registries, clientPacket);
        wasOnBedrock = tag.getBoolean("WasOnBedrock");
    }

    /**
     * Triggers the bedrock advancement for all players tracking this sub-level,
     * and plays the heavitite boom sound to every player on the server.
     */
    private void awardBedrockAdvancement(ServerSubLevel subLevel, ServerLevel hostLevel, Vec3 boomPos) {
        for (UUID id : subLevel.getTrackingPlayers()) {
            ServerPlayer player = hostLevel.getServer().getPlayerList().getPlayer(id);
            if (player != null) {
                HeavititeAdvancements.BEDROCK_HIT.trigger(player);
            }
        }
        // Play boom for all players — sourced from their position, not the drill.
        long seed = hostLevel.getRandom().nextLong();
        for (ServerPlayer player : hostLevel.getServer().getPlayerList().getPlayers()) {
            // Sent to every player on the server at their own position, so all hear it at full
            // volume regardless of distance or dimension.
            player.connection.send(new ClientboundSoundPacket(
                    HeavititeSounds.HEAVITITE_BOOM,
                    SoundSource.BLOCKS,
                    player.getX(), player.getY(), player.getZ(),
                    1.0f, 1.0f,
                    seed));
        }
    }
}
