/*
 * Puts the mod's entity and item registers on the mod bus and subscribes this instance to the game
 * bus. On that bus, server ticks are counted before each tick, and queued actions that are due run
 * after it.
 */
package net.mcreator.doorsman;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.doorsman.init.DoorsmanModEntities;
import net.mcreator.doorsman.init.DoorsmanModItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod(DoorsmanMod.MODID)
public class DoorsmanMod {
	public static final String MODID = "doorsman";

	public DoorsmanMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		DoorsmanModEntities.REGISTRY.register(modEventBus);
		DoorsmanModItems.REGISTRY.register(modEventBus);
	}

	// Each entry holds the count of started server ticks at the end of which its action runs.
	private static final List<Map.Entry<Runnable, Integer>> workQueue = new ArrayList<>();
	private static int serverTicks;

	public static void queueServerWork(int tick, Runnable action) {
		// Queued with 3 at a count of 0, an action is due at 3 and runs at the end of the third
		// tick after.
		workQueue.add(Map.entry(action, serverTicks + tick));
	}

	@SubscribeEvent
	public void countTick(ServerTickEvent.Pre event) {
		serverTicks++;
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> actions = new ArrayList<>();
		// Due actions run only after their removal, so an action may queue more work without
		// touching the list while it is being filtered.
		workQueue.removeIf(work -> work.getValue() <= serverTicks && actions.add(work.getKey()));
		actions.forEach(Runnable::run);
	}
}
