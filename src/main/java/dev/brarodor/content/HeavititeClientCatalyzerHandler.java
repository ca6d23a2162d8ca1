package dev.brarodor.content;

import dev.brarodor.network.HeavititeCrystallizationPacket;
import dev.brarodor.util.HeavititeCatalyzerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Client-side handling for the Heavitite Catalyzer: when used on a Heavitite
 * fluid block, asks the server to start crystallization.
 */
public class HeavititeClientCatalyzerHandler {

    public static void onInteract(InputEvent.InteractionKeyMappingTriggered event) {
        if (!event.isUseItem()) return;

        Minecraft mc = Minecraft.getInstance();
        LocalPlayer player = mc.player;
        if (player == null || mc.level == null) return;

        InteractionHand hand = event.getHand();
        ItemStack held = player.getItemInHand(hand);

        if (!HeavititeCatalyzerHelper.isHeavititeCatalyzer(held)) {
            return;
        }

        // Raycast to detect if the player is targeting a source fluid block
        Vec3 eyePos = player.getEyePosition();
        // The ray reaches as far as the player's block interaction range, so the target matches
        // what a normal use could reach.
        double range = player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE);
        Vec3 traceEnd = eyePos.add(player.getLookAngle().scale(range));
        // SOURCE_ONLY lets the ray stop on a fluid source, which a plain block ray would pass
        // through.
        ClipContext ctx = new ClipContext(
                eyePos, traceEnd,
                ClipContext.Block.OUTLINE,
                ClipContext.Fluid.SOURCE_ONLY,
                player
        );
        BlockHitResult rayHit = mc.level.clip(ctx);

        if (rayHit.getType() == HitResult.Type.MISS) {
            return;
        }

        BlockPos origin = rayHit.getBlockPos();

        // Check if we're targeting a Heavitite fluid block
        if (!mc.level.getFluidState(origin).is(HeavititeBlendHelper.getFluid())) {
            return;
        }

        // Send the crystallization packet to the server
        PacketDistributor.sendToServer(new HeavititeCrystallizationPacket(origin, hand));

        player.swing(hand);
        // Swinging here and cancelling the event keeps vanilla use-item handling from also running
        // and swinging again.
        event.setSwingHand(false);
        event.setCanceled(true);
    }
}
