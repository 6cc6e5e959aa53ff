package net.mcreator.doorsman;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.mcreator.doorsman.init.DoorsmanModEntities;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

@Mod(DoorsmanMod.MODID)
public class DoorsmanMod {
	public static final String MODID = "doorsman";

	public DoorsmanMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		DoorsmanModEntities.REGISTRY.register(modEventBus);
	}

	// Each entry holds the server tick count at which its action runs.
	private static final List<Map.Entry<Integer, Runnable>> workQueue = new ArrayList<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(Map.entry(ServerLifecycleHooks.getCurrentServer().getTickCount() + tick, action));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> actions = new ArrayList<>();
		workQueue.removeIf(work -> work.getKey() <= event.getServer().getTickCount() && actions.add(work.getValue()));
		actions.forEach(Runnable::run);
	}
}
