// Stand-in: Minecraft's client; its level is the integrated server's.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public Level level;
	public MinecraftServer singleplayerServer;

	public static Minecraft getInstance() { return INSTANCE; }
}
