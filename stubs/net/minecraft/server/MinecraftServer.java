// Stand-in for Minecraft.
package net.minecraft.server;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final Commands commands = new Commands();

	// The overworld and each data/<namespace>/dimension/<name>.json on the classpath.
	public MinecraftServer() throws Exception {
		levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		for (URL data : Collections.list(getClass().getClassLoader().getResources("data"))) {
			Path root = Path.of(data.toURI());
			try (Stream<Path> files = Files.walk(root)) {
				// Dimensions come straight from classpath JSON files, in path order; Minecraft
				// builds them from datapack registries.
				files.map(file -> root.relativize(file).toString()).filter(file -> file.matches("[^/]+/dimension/[^/]+\\.json")).sorted().forEach(file -> {
					ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(file.replace("/dimension/", ":").replace(".json", "")));
					levels.put(key, new ServerLevel(this, key));
				});
			}
		}
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return levels.get(Level.OVERWORLD);
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return levels.values();
	}

	// Entities added during a tick first tick on the next one.
	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre());
		List<Entity> ticking = new ArrayList<>();
		for (ServerLevel level : levels.values()) {
			// Each level keeps and advances its own day time here, with no daylight-cycle rule; in
			// Minecraft, other dimensions follow the overworld's day time.
			level.setDayTime(level.dayTime() + 1);
			ticking.addAll(level.getAllEntities());
		}
		ticking.forEach(entity -> NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)));
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
	}
}
