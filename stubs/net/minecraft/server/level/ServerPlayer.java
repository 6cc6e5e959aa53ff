// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	/**
	 * Set at construction here; in Minecraft the connection is assigned when the player logs in.
	 */
	public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();

	public ServerPlayer(MinecraftServer server, ServerLevel level) {
		super(EntityType.PLAYER, level);
		this.server = server;
	}
}
