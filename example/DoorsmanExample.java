import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

// Loads the mod on the stand-in host (stubs/), puts a player in the overworld, runs the server ticks of
// the whole timeline and prints what happens: commands, sounds, spawns, effects, moves, packets, explosions.
public class DoorsmanExample {
	private static final Map<List<?>, Integer> printed = new IdentityHashMap<>();
	private static final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());

	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server, server.overworld());
		player.moveTo(0.5, 62, 0.5, 90, 0);
		server.overworld().addFreshEntity(player);
		seen.add(player);
		Level at = player.level();
		while (server.overworld().dayTime() < 183810) {
			server.tickServer();
			String day = server.overworld().dayTime() + ": ";
			print(day, server.getCommands().performed);
			for (ServerLevel level : server.getAllLevels()) {
				print(day, level.log);
				for (Entity entity : level.getAllEntities()) {
					if (seen.add(entity))
						System.out.println(day + "spawned " + entity);
					if (entity instanceof LivingEntity living)
						living.getActiveEffects().stream().filter(seen::add).forEach(effect -> System.out.println(day + entity + " got " + effect));
				}
			}
			if (player.level() != at)
				System.out.println(day + "player moved to " + (at = player.level()));
			print(day, player.connection.sent);
		}
	}

	private static void print(String day, List<?> happened) {
		happened.subList(printed.getOrDefault(happened, 0), happened.size()).forEach(thing -> System.out.println(day + thing));
		printed.put(happened, happened.size());
	}
}
