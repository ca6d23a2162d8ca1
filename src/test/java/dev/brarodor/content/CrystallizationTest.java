/*
 * Tests turning heavitite blend into heavitite in three ways. A catalyzer block beside the blend
 * starts it, with the crystal spreading through connected blend. A direct blend tick starts it
 * only for a source. A player can also use a catalyzer item on blend: the client turns the key
 * press into a packet, and the server checks it again before spending the item.
 */
package dev.brarodor.content;

import static net.minecraft.core.particles.ParticleTypes.SNOWFLAKE;
import static net.minecraft.world.InteractionHand.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.brarodor.*;
import dev.brarodor.content.blocks.HeavititeBlockEntity;
import dev.brarodor.index.*;
import dev.brarodor.network.HeavititeCrystallizationPacket;
import dev.eriksonn.aeronautics.api.levitite_blend_crystallization.LevititeCrystallizerManager;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.*;
import net.minecraft.server.level.ServerLevel.SentParticles;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.InputEvent.InteractionKeyMappingTriggered;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.PacketDistributor;
import org.junit.jupiter.api.Test;

class CrystallizationTest extends ModTest {
	/**
	 * ICE holds the catalyzer; NEXT and FAR are the first and second blend blocks east of it.
	 * AHEAD lies along +z from the spot press puts both players on, and press looks that way by
	 * default.
	 */
	static final BlockPos ICE = new BlockPos(0, 64, 0), NEXT = new BlockPos(1, 64, 0), FAR = new BlockPos(2, 64, 0), AHEAD = new BlockPos(0, 64, 3);
	final Block blend = HeavititeFluids.HEAVITITE_BLEND_BLOCK.get();
	final ServerPlayer server = new ServerPlayer(level);
	ItemStack held;
	Vec3 look = new Vec3(0, 0, 1);

	/**
	 * Counts matching PlayedSound records at pos, so a sound played twice counts as 2.
	 */
	long played(BlockPos pos, SoundEvent sound) { return level.sounds.stream().filter(new PlayedSound(pos, sound)::equals).count(); }

	/**
	 * Blue ice crystallizes NEXT, and the crystal spreads to FAR, which touches no catalyzer. Each
	 * becomes a heavitite entity at the default 4 kpg, with one glass break, one crystallize sound
	 * and 15 snowflakes.
	 */
	@Test void aCatalyzerBlockCrystallizesTheBlendBesideItAndTheCrystalSpreads() {
		ServerPlayer far = new ServerPlayer(level);
		server.setPos(5, 64, 0);
		far.setPos(100, 64, 0);
		place(ICE, Blocks.BLUE_ICE);
		place(NEXT, blend);
		place(FAR, blend);
		tick(200);
		for (BlockPos pos : List.of(NEXT, FAR)) {
			assertEquals(4, ((HeavititeBlockEntity) level.getBlockEntity(pos)).getWeightKpg());
			assertEquals(List.of(1L, 1L), List.of(played(pos, SoundEvents.GLASS_BREAK), played(pos, HeavititeSounds.HEAVITITE_BLEND_CRYSTALLIZE.get())));
			assertTrue(level.particles.contains(new SentParticles(SNOWFLAKE, pos, 15)));
		}
		// Only the player 5 blocks away gets the advancement; the one 100 blocks away gets
		// nothing.
		assertEquals(BraroDor.path("heavitite_crystallized"), server.awarded.get(0));
		assertEquals(List.of(), far.awarded);
	}

	/**
	 * Neither a flowing state beside the catalyzer nor a source with no catalyzer beside it leaves
	 * a ticked position. Later, an extra direct tick on the source keeps the glass break count at
	 * 1. Once the blend is replaced by air, the failure shows as 8 snowflakes at NEXT.
	 */
	@Test void onlyASourceTouchingACatalyzerStartsOneTickerThatFailsWhenTheBlendIsGone() {
		place(ICE, Blocks.BLUE_ICE);
		HeavititeBlendHelper.heavititeBlendTick(level, NEXT, HeavititeFluids.HEAVITITE_BLEND_FLOWING.get().defaultFluidState());
		place(FAR, blend);
		tick(100);
		assertTrue(LevititeCrystallizerManager.getTickedPositions(level).isEmpty());
		place(NEXT, blend);
		tick(30);
		HeavititeBlendHelper.heavititeBlendTick(level, NEXT, level.getFluidState(NEXT));
		assertEquals(1, played(NEXT, SoundEvents.GLASS_BREAK));
		place(NEXT, Blocks.AIR);
		tick(100);
		assertTrue(level.getBlockState(NEXT).isAir() && level.particles.contains(new SentParticles(SNOWFLAKE, NEXT, 8)));
	}

	/**
	 * Puts a client player and a server player on the same spot with the same UUID and the look
	 * vector, places blend at AHEAD, and gives both players the same stack in the chosen hand.
	 * That shared stack means server-side spending shows through held. It then posts the key event
	 * and returns it so its cancel and swing flags can be checked.
	 */
	InteractionKeyMappingTriggered press(boolean useKey, InteractionHand hand, Item item, int count) {
		LocalPlayer client = Minecraft.getInstance().player = new LocalPlayer(level);
		client.uuid = server.getUUID();
		client.lookAngle = look;
		client.setPos(0.5, 62.9, 0.5);
		server.setPos(0.5, 62.9, 0.5);
		Minecraft.getInstance().level = level;
		Minecraft.getInstance().singleplayerServer = level.getServer();
		place(AHEAD, blend);
		held = new ItemStack(item, count);
		if (hand == MAIN_HAND) client.mainHand = server.mainHand = held;
		else client.offHand = server.offHand = held;
		return NeoForge.EVENT_BUS.post(new InteractionKeyMappingTriggered(useKey, hand));
	}

	@Test void usingACatalyzerItemOnBlendCrystallizesItThroughTheServer() {
		InteractionKeyMappingTriggered event = press(true, MAIN_HAND, Items.BLUE_ICE, 3);
		// The client cancels the vanilla use and does not swing; the swing comes from the server,
		// as swingingArm shows.
		assertTrue(event.canceled && !event.swingHand);
		// One of the three blue ice is spent.
		assertEquals(2, held.getCount());
		assertEquals(MAIN_HAND, server.swingingArm);
		tick(50);
		assertTrue(level.getBlockState(AHEAD).is(HeavititeBlocks.HEAVITITE.get()));
	}

	/**
	 * Use from the off hand spends from the off hand, and creative mode keeps all 3. A catalyzer
	 * with durability 9 takes 1 damage instead of being used up, so its count stays 1.
	 */
	@Test void theServerSpendsFromTheHandUsedUnlessCreativeAndWearsADamageableCatalyzer() {
		press(true, OFF_HAND, Items.BLUE_ICE, 3);
		assertEquals(2, server.offHand.getCount());
		server.creative = true;
		press(true, MAIN_HAND, Items.BLUE_ICE, 3);
		assertEquals(3, held.getCount());
		server.creative = false;
		// The test data puts this tool in the catalyzer item tag.
		press(true, MAIN_HAND, Registry.register(BuiltInRegistries.ITEM, BraroDor.path("test_tool"), new Item(new Item.Properties().durability(9))), 1);
		assertEquals(List.of(1, 1), List.of(held.getDamageValue(), held.getCount()));
	}

	@Test void nothingIsSentWithoutTheUseKeyACatalyzerOrABlendTargetAndTheServerChecksAgain() {
		// Each of these leaves the event uncancelled: no use key, a bucket that is not a
		// catalyzer, looking straight up away from the blend, and bedrock at z 2 standing between
		// the player and AHEAD.
		assertFalse(press(false, MAIN_HAND, Items.BLUE_ICE, 3).canceled);
		assertFalse(press(true, MAIN_HAND, Items.BUCKET, 3).canceled);
		look = new Vec3(0, 1, 0);
		assertFalse(press(true, MAIN_HAND, Items.BLUE_ICE, 3).canceled);
		look = new Vec3(0, 0, 1);
		place(new BlockPos(0, 64, 2), Blocks.BEDROCK);
		assertFalse(press(true, MAIN_HAND, Items.BLUE_ICE, 3).canceled);
		// Packets sent directly skip the client checks, so the server must refuse them itself. The
		// first names a hand with no catalyzer, the second a target 30 blocks away, and the third
		// a nearby spot with no blend after the player is moved up.
		PacketDistributor.sendToServer(new HeavititeCrystallizationPacket(AHEAD, OFF_HAND));
		PacketDistributor.sendToServer(new HeavititeCrystallizationPacket(new BlockPos(0, 64, 30), MAIN_HAND));
		server.setPos(0.5, 398, 0.5);
		PacketDistributor.sendToServer(new HeavititeCrystallizationPacket(new BlockPos(0, 400, 0), MAIN_HAND));
		// Because none of them passed, nothing was spent and no arm swung.
		assertTrue(held.getCount() == 3 && server.swingingArm == null);
	}
}
