// Stand-in for Minecraft: where, at which permission and how quietly a command runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(Vec3 position, ServerLevel level, int permissionLevel, boolean silent) {
	public CommandSourceStack(CommandSource source, Vec3 worldPosition, Vec2 rotation, ServerLevel level, int permissionLevel, String textName, Component displayName, MinecraftServer server, Entity entity) {
		// Drops the source, rotation, names, server and entity, all of which Minecraft keeps.
		this(worldPosition, level, permissionLevel, false);
	}

	public CommandSourceStack withSuppressedOutput() {
		return new CommandSourceStack(position, level, permissionLevel, true);
	}
}
