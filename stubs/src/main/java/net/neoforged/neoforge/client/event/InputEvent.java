// Stand-in for NeoForge's InputEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.world.InteractionHand;

public class InputEvent {
	public static class InteractionKeyMappingTriggered extends InputEvent {
		private final boolean useItem;
		private final InteractionHand hand;
		private boolean swingHand = true, canceled;

		public InteractionKeyMappingTriggered(boolean useItem, InteractionHand hand) { this.useItem = useItem; this.hand = hand; }

		public boolean isUseItem() { return useItem; }
		public InteractionHand getHand() { return hand; }
		public boolean shouldSwingHand() { return swingHand; }
		public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }
		public boolean isCanceled() { return canceled; }
		public void setCanceled(boolean canceled) { this.canceled = canceled; }
	}
}
