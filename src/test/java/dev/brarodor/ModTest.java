/*
 * Base class for the game tests. Mod loading runs once per test class, and each test instance
 * builds its own server level; place and tick set a block and advance that level.
 */
package dev.brarodor;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;

public abstract class ModTest {
	protected final ServerLevel level = new ServerLevel(new MinecraftServer());

	@BeforeAll static void load() throws Exception { ModLoader.load(); }

	protected void place(BlockPos pos, Block block) { level.setBlockAndUpdate(pos, block.defaultBlockState()); }
	protected void tick(int ticks) { for (int i = 0; i < ticks; i++) level.tick(); }
}
