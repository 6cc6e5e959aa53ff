/*
 * On the client only, draws doorsman entities with the zombie renderer, which is registered during
 * the mod-bus renderer event.
 */
package net.mcreator.doorsman.init;

import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DoorsmanModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() needs the entity type to be registered by this point, since it reads the deferred
		// holder.
		event.registerEntityRenderer(DoorsmanModEntities.DOORSMAN.get(), ZombieRenderer::new);
	}
}
