// Stand-in: Aeronautics' LevititeCrystallizerManager.
package dev.eriksonn.aeronautics.api.levitite_blend_crystallization;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public class LevititeCrystallizerManager {
	private static final Map<Level, Map<BlockPos, Ticker>> TICKERS = new WeakHashMap<>();

	public static Set<BlockPos> getTickedPositions(Level level) { return tickers(level).keySet(); }
	private static Map<BlockPos, Ticker> tickers(Level level) { return TICKERS.computeIfAbsent(level, l -> new LinkedHashMap<>()); }

	static void addTicker(Level level, BlockPos pos, boolean requiresCatalyst, boolean isDormant, CrystalPropagationContext context) {
		if (tickers(level).putIfAbsent(pos, new Ticker(requiresCatalyst, isDormant, context, level.getGameTime() + (isDormant ? 60 : 20))) == null)
			context.onCrystallizationInitialize(level, pos, isDormant);
	}

	public static void tick(Level level) {
		for (var entry : List.copyOf(tickers(level).entrySet())) {
			BlockPos pos = entry.getKey();
			Ticker ticker = entry.getValue();
			CrystalPropagationContext context = ticker.context;
			if (ticker.due > level.getGameTime()) continue;
			tickers(level).remove(pos);
			boolean catalyzed = Arrays.stream(Direction.values()).anyMatch(d -> level.getBlockState(pos.relative(d)).is(context.getCatalyzerTag()));
			if (!context.canSpreadTo(level.getFluidState(pos)) || ticker.requiresCatalyst && !catalyzed) {
				context.onCrystallizationFail(level, pos, 1, ticker.isDormant);
				continue;
			}
			context.onCrystallize(level, pos);
			for (Direction direction : Direction.values())
				if (level.getFluidState(pos.relative(direction)).isSource() && context.canSpreadTo(level.getFluidState(pos.relative(direction))))
					addTicker(level, pos.relative(direction), false, false, context.getContextForSpread(level, pos.relative(direction)));
		}
	}

	private record Ticker(boolean requiresCatalyst, boolean isDormant, CrystalPropagationContext context, long due) {}
}
