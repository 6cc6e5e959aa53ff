// Stand-in for NeoForge's loader, loading as a single-player game does (client side too).
package net.neoforged.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	// Each mod is found by its META-INF/neoforge.mods.toml, and its classes beside it.
	public static synchronized void loadMods() throws Exception {
		if (loaded)
			return;
		loaded = true;
		for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
			Path root = Path.of(toml.toURI()).resolve("../..").normalize();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList())
					classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader()));
			}
			for (Class<?> mod : classes) {
				if (!mod.isAnnotationPresent(Mod.class))
					continue;
				IEventBus modBus = BusBuilder.builder().build();
				// Needs a public IEventBus-only constructor; NeoForge also allows ModContainer and
				// Dist parameters.
				mod.getConstructor(IEventBus.class).newInstance(modBus);
				for (Class<?> subscriber : classes) {
					EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
					// Matches by package prefix and ignores Dist; NeoForge matches by mod id and
					// side.
					if (annotation != null && subscriber.getPackageName().startsWith(mod.getPackageName()))
						(annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
				}
				// Posts only these four; NeoForge posts many more events.
				modBus.post(new RegisterEvent(Registries.ENTITY_TYPE));
				modBus.post(new RegisterEvent(Registries.ITEM));
				modBus.post(new EntityAttributeCreationEvent());
				modBus.post(new EntityRenderersEvent.RegisterRenderers());
			}
		}
	}
}
