/*
 * Tests the heavitite block and its entity placed on a sub-level. It covers the wrench-only weight
 * panel, the block's sounds, saving and loading, and the infinite-weight drill with its bedrock
 * boom, contact damage and fall cap. It also covers rebuilding mass only when the weight changes,
 * and the server's drilling blocklist.
 */
package dev.brarodor.content.blocks;

import static dev.brarodor.config.HeavititeServerConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.foundation.blockEntity.behaviour.ValueSettingsFormatter.ValueSettings;
import dev.brarodor.*;
import dev.brarodor.index.*;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import org.joml.Vector3d;
import org.junit.jupiter.api.*;

class HeavititeBlockTest extends ModTest {
	/**
	 * The pose offset (-1000, -30, -1000) maps PLOT to world (0, 70, 0), so BEDROCK at y 68 is two
	 * blocks below the block.
	 */
	static final BlockPos PLOT = new BlockPos(1000, 100, 1000), BEDROCK = new BlockPos(0, 68, 0);
	final ServerSubLevel subLevel = new ServerSubLevel(level);
	HeavititeBlockEntity heavitite;

	@BeforeEach void placeItOnASubLevelCentredOverWorld0_70_0() {
		// Loading an empty map resets the server config to its defaults before each test.
		SPEC.load(Map.of());
		place(PLOT, HeavititeBlocks.HEAVITITE.get());
		subLevel.plotBlocks.add(PLOT);
		subLevel.logicalPose().position.set(-1000, -30, -1000);
		heavitite = (HeavititeBlockEntity) level.getBlockEntity(PLOT);
	}

	/**
	 * Sets the weight through the panel as a player would, then returns the shown text followed by
	 * the infinite flag; for example, 100 gives "∞ kpgtrue".
	 */
	String weigh(int kpg) {
		heavitite.weight.setValueSettings(null, new ValueSettings(0, kpg), false);
		return heavitite.weight.formatValue() + heavitite.isInfiniteWeight();
	}

	@Test void theWeightIsSetOnTheValuePanelWithAWrenchAndTheBlockSoundsLikeHeavitite() {
		// A new block starts at 4 kpg and finite.
		assertEquals("4 kpgfalse", heavitite.weight.formatValue() + heavitite.isInfiniteWeight());
		assertEquals(List.of("57 kpgfalse", "∞ kpgtrue"), List.of(weigh(57), weigh(100)));
		assertTrue(heavitite.weight.needsWrench);
		var board = heavitite.weight.createBoard(null, null);
		// The board runs to 100 with milestones every 10 and has one row, labelled with the weight
		// key.
		assertEquals("100 10 [Component[getString=create_heavitite.weight]]", board.maxValue() + " " + board.milestoneInterval() + " " + board.rows());
		// The formatter shows 2 as 4 and 100 as ∞.
		assertEquals(List.of("4", "57", "∞"), List.of(2, 57, 100).stream().map(v -> board.formatter().format(new ValueSettings(0, v)).getString()).toList());
		// The break and place sounds are the mod's own; step, hit and fall are taken from
		// netherite.
		SoundType sound = level.getBlockState(PLOT).getSoundType(), netherite = SoundType.NETHERITE_BLOCK;
		assertEquals("create_heavitite:block.heavitite.break create_heavitite:block.heavitite.place", sound.getBreakSound().getLocation() + " " + sound.getPlaceSound().getLocation());
		assertEquals(List.of(netherite.getStepSound(), netherite.getHitSound(), netherite.getFallSound()), List.of(sound.getStepSound(), sound.getHitSound(), sound.getFallSound()));
	}

	/**
	 * Builds a fresh entity and loads only tag into it, so the returned weight comes from the tag
	 * alone.
	 */
	int loadedWeight(CompoundTag tag) {
		heavitite = HeavititeBlockEntities.HEAVITITE.get().create(PLOT, HeavititeBlocks.HEAVITITE.getDefaultState());
		heavitite.loadWithComponents(tag, null);
		return heavitite.getWeightKpg();
	}

	@Test void savingKeepsWeightAndBedrockFlagLoadingClampsAndReplacingRemovesTheEntity() {
		weigh(57);
		CompoundTag tag = heavitite.saveWithoutMetadata(null);
		// The bedrock flag is set by hand to check that a loaded flag is written again on save.
		tag.putBoolean("WasOnBedrock", true);
		assertEquals(57, loadedWeight(tag));
		assertTrue(heavitite.saveWithoutMetadata(null).getBoolean("WasOnBedrock"));
		// A stored 250 loads as 100 and a stored 0 as 4, so loading clamps to the 4 to 100 range.
		tag.putInt("ScrollValue", 250);
		assertEquals(100, loadedWeight(tag));
		tag.putInt("ScrollValue", 0);
		assertEquals(4, loadedWeight(tag));
		// Replacing the block with a different one removes its entity.
		place(PLOT, Blocks.BLUE_ICE);
		assertNull(level.getBlockEntity(PLOT));
	}

	/**
	 * Walks the 3 by 3 area at y 68 and 69 under world (0, 70, 0), fills it with fill unless fill
	 * is null, and returns whether every block there is expected.
	 */
	boolean below(Block fill, Block expected) {
		boolean all = true;
		for (int x = -1; x <= 1; x++) for (int y = 68; y <= 69; y++) for (int z = -1; z <= 1; z++) {
			if (fill != null) place(new BlockPos(x, y, z), fill);
			all &= level.getBlockState(new BlockPos(x, y, z)).is(expected);
		}
		return all;
	}

	@Test void anInfiniteDrillBreaksTheTwoRowsBelowAndBoomsOnBedrock() {
		ServerPlayer tracking = new ServerPlayer(level), other = new ServerPlayer(level);
		other.setPos(-50, 60, 9);
		subLevel.trackingPlayers.add(tracking.getUUID());
		weigh(100);
		below(Blocks.PACKED_ICE, Blocks.PACKED_ICE);
		// At infinite weight, one sub-level tick clears both packed ice layers.
		subLevel.tick();
		assertTrue(below(null, Blocks.AIR));
		// Bedrock never breaks. The sequence bedrock, bedrock, air, bedrock gives two awards,
		// because staying on bedrock does not award again and leaving it resets the next hit.
		for (Block block : List.of(Blocks.BEDROCK, Blocks.BEDROCK, Blocks.AIR, Blocks.BEDROCK)) {
			place(BEDROCK, block);
			subLevel.tick();
		}
		assertTrue(level.getBlockState(BEDROCK).is(Blocks.BEDROCK));
		// Only players tracking the sub-level get the advancement.
		assertEquals(List.of(BraroDor.path("bedrock_hit"), BraroDor.path("bedrock_hit")), tracking.awarded);
		assertEquals(List.of(), other.awarded);
		// Both players receive the boom as their first packet, each at their own position.
		for (ServerPlayer player : List.of(tracking, other)) {
			ClientboundSoundPacket boom = (ClientboundSoundPacket) player.connection.sent.get(0);
			assertEquals(List.of(HeavititeSounds.HEAVITITE_BOOM.get(), player.getX(), player.getY(), player.getZ()), List.of(boom.sound().get(), boom.x(), boom.y(), boom.z()));
		}
	}

	/**
	 * Adds the difference between fall and the current vertical speed, runs one physics step, and
	 * returns the new vertical speed.
	 */
	double fallAfterPhysicsStep(double fall) {
		subLevel.handle.addLinearAndAngularVelocity(new Vector3d(0, fall - subLevel.handle.getLinearVelocity(new Vector3d()).y, 0), new Vector3d());
		subLevel.physicsTick(0);
		return subLevel.handle.getLinearVelocity(new Vector3d()).y;
	}

	@Test void theDrillHurtsOncePerContactCapsItsFallAndRebuildsMassOnlyWhenTheWeightChanges() {
		LivingEntity mob = new LivingEntity(level);
		level.entities.add(mob);
		weigh(100);
		// Each step is a mob position and the health expected after one tick: inside, inside, 9
		// blocks away, then inside again. Only the return costs 20.
		for (double[] step : new double[][] {{0.5, 0}, {0.5, 0}, {9, 0}, {0.5, -20}}) {
			mob.setPos(step[0], 70.5, step[0]);
			subLevel.tick();
			assertEquals(step[1], mob.health);
		}
		// At infinite weight a fall of -12 is capped to -8, while -5 and an upward 3 pass
		// unchanged.
		assertEquals(List.of(-8.0, -5.0, 3.0), List.of(fallAfterPhysicsStep(-12), fallAfterPhysicsStep(-5), fallAfterPhysicsStep(3)));
		// One mass build so far, even after several ticks at the same weight.
		assertEquals(1, subLevel.massTrackerBuilds);
		// At 57 kpg the mass is rebuilt once, fresh packed ice stays, the returning mob is not
		// hurt again, and -12 is no longer capped.
		weigh(57);
		below(Blocks.PACKED_ICE, Blocks.PACKED_ICE);
		mob.setPos(9, 0, 9);
		subLevel.tick();
		mob.setPos(0.5, 70.5, 0.5);
		subLevel.tick();
		assertTrue(subLevel.massTrackerBuilds == 2 && below(null, Blocks.PACKED_ICE) && mob.health == -20 && fallAfterPhysicsStep(-12) == -12);
	}

	/**
	 * Loads a config holding only the named blocklist and asks whether the block's default state
	 * is blocked.
	 */
	boolean blocked(String list, List<String> entries, Block block) {
		SPEC.load(Map.of("drilling_blocklist." + list, entries));
		return isDrillingBlocked(block.defaultBlockState());
	}

	@Test void theServerBlocklistProtectsModsBlocksAndTags() {
		// The blank mod entry is dropped on load, leaving minecraft, which blocks packed ice.
		assertTrue(blocked("blocked_mods", List.of("minecraft", " "), Blocks.PACKED_ICE));
		assertEquals(List.of("minecraft"), BLOCKED_MODS.get());
		// Even with minecraft blocked, heavitite and an unregistered block are not blocked.
		assertFalse(isDrillingBlocked(HeavititeBlocks.HEAVITITE.getDefaultState()) || isDrillingBlocked(new Block(BlockBehaviour.Properties.of()).defaultBlockState()));
		// The invalid id is ignored and only blue ice is listed, so packed ice is free and the
		// drill leaves blue ice standing.
		assertFalse(blocked("blocked_blocks", List.of("minecraft:blue_ice", "Not A Valid Id"), Blocks.PACKED_ICE));
		weigh(100);
		below(Blocks.BLUE_ICE, Blocks.BLUE_ICE);
		subLevel.tick();
		assertTrue(below(null, Blocks.BLUE_ICE));
		// A tag that does not exist blocks nothing; the catalyzer tag blocks both packed ice and
		// blue ice.
		assertFalse(blocked("blocked_tags", List.of("create_heavitite:no_such_tag"), Blocks.PACKED_ICE));
		assertTrue(blocked("blocked_tags", List.of("create_heavitite:heavitite_catalyzer"), Blocks.PACKED_ICE) && isDrillingBlocked(Blocks.BLUE_ICE.defaultBlockState()));
		// A list name that is not a blocklist leaves every list at its defaults, and those
		// defaults do not block blue ice.
		assertFalse(blocked("empty", List.of(), Blocks.BLUE_ICE));
	}
}
