package net.mcreator.doorsman;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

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

	// Each entry holds the server ticks left before its action runs.
	private static final List<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ArrayList<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Runnable> actions = new ArrayList<>();
		workQueue.forEach(work -> work.setValue(work.getValue() - 1));
		workQueue.removeIf(work -> work.getValue() <= 0 && actions.add(work.getKey()));
		actions.forEach(Runnable::run);
	}
}
