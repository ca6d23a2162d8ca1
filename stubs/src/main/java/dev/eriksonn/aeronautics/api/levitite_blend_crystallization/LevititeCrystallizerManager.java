// Stand-in for Aeronautics' LevititeCrystallizerManager.
package dev.eriksonn.aeronautics.api.levitite_blend_crystallization;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public class LevititeCrystallizerManager {
	private static final Map<Level, Map<BlockPos, Ticker>> TICKERS = new WeakHashMap<>();

	public static Set<BlockPos> getTickedPositions(Level level) { return TICKERS.computeIfAbsent(level, l -> new LinkedHashMap<>()).keySet(); }

	static void addTicker(Level level, BlockPos pos, boolean requiresCatalyst, boolean isDormant, CrystalPropagationContext context) {
		if (getTickedPositions(level).contains(pos)) return;
		TICKERS.get(level).put(pos, new Ticker(requiresCatalyst, isDormant, context, level.getGameTime() + (isDormant ? 60 : 20)));
		context.onCrystallizationInitialize(level, pos, isDormant);
	}

	public static void tick(Level level) {
		getTickedPositions(level);
		for (var entry : new ArrayList<>(TICKERS.get(level).entrySet())) {
			BlockPos pos = entry.getKey();
			Ticker ticker = entry.getValue();
			CrystalPropagationContext context = ticker.context;
			if (ticker.due > level.getGameTime()) continue;
			TICKERS.get(level).remove(pos);
			boolean catalyzed = Arrays.stream(Direction.values()).anyMatch(d -> level.getBlockState(pos.relative(d)).is(context.getCatalyzerTag()));
			if (!context.canSpreadTo(level.getFluidState(pos)) || ticker.requiresCatalyst && !catalyzed) {
				context.onCrystallizationFail(level, pos, 1, ticker.isDormant);
				continue;
			}
			context.onCrystallize(level, pos);
			for (Direction direction : Direction.values()) {
				BlockPos next = pos.relative(direction);
				if (level.getFluidState(next).isSource() && context.canSpreadTo(level.getFluidState(next)))
					addTicker(level, next, false, false, context.getContextForSpread(level, next));
			}
		}
	}

	private record Ticker(boolean requiresCatalyst, boolean isDormant, CrystalPropagationContext context, long due) {}
}
