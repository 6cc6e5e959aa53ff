import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.doorsman.init.DoorsmanModItems;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;

// Loads the mod on the stand-in host (stubs/), runs the whole timeline with one player and prints what
// happens on each tick; then the player hits a zombie with the Gerhzui76 tool.
public class DoorsmanExample {
	private static final Map<Object, Object> known = new IdentityHashMap<>();

	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server, server.overworld());
		player.moveTo(0.5, 62, 0.5, 90, 0);
		server.overworld().addFreshEntity(player);
		while (server.overworld().dayTime() < 183810) {
			server.tickServer();
			String day = server.overworld().dayTime() + ": ";
			print(day, server.getCommands().performed);
			for (ServerLevel level : server.getAllLevels()) {
				print(day, level.log);
				// each entity when it appears in a level, and each effect it gets
				for (Entity entity : level.getAllEntities()) {
					if (known.put(entity, level) != level)
						System.out.println(day + entity);
					if (entity instanceof LivingEntity living)
						living.getActiveEffects().stream().filter(effect -> known.put(effect, entity) == null).forEach(effect -> System.out.println(day + entity + " got " + effect));
				}
			}
			print(day, player.connection.sent);
		}
		LivingEntity zombie = (LivingEntity) server.overworld().getAllEntities().get(2);
		new ItemStack(DoorsmanModItems.GERHZUI_76.get()).hurtEnemy(zombie, player);
		System.out.println("the player hits " + zombie + " with the Gerhzui76: its fire ticks are " + zombie.getRemainingFireTicks());
	}

	private static void print(String day, List<?> happened) {
		happened.subList((int) known.getOrDefault(happened, 0), happened.size()).forEach(thing -> System.out.println(day + thing));
		known.put(happened, happened.size());
	}
}
