// Stand-in: NeoForge's InputEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.InteractionHand;

public class InputEvent {
	public static class InteractionKeyMappingTriggered extends InputEvent {
		private final boolean useItem;
		private final InteractionHand hand;
		public boolean swingHand = true, canceled;

		/**
		 * Covers only use and hand; attack and pick-block are not modelled, unlike NeoForge.
		 */
		public InteractionKeyMappingTriggered(boolean useItem, InteractionHand hand) { this.useItem = useItem; this.hand = hand; }

		public boolean isUseItem() { return useItem; }
		public InteractionHand getHand() { return hand; }
		public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }
		public void setCanceled(boolean canceled) { this.canceled = canceled; }
	}
}
