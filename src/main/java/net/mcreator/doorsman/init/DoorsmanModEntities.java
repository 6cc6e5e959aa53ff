/*
 * Defers the doorsman entity type into the register that DoorsmanMod attaches to the mod bus, and
 * gives the type its default attributes when that bus fires the attribute event.
 */
package net.mcreator.doorsman.init;

import net.mcreator.doorsman.DoorsmanMod;
import net.mcreator.doorsman.entity.DoorsmanEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class DoorsmanModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, DoorsmanMod.MODID);
	/**
	 * Entities are built with DoorsmanEntity's constructor, and the key comes from the id the
	 * register passes in, which gives doorsman:doorsman.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DoorsmanEntity>> DOORSMAN = REGISTRY.register("doorsman",
			id -> EntityType.Builder.<DoorsmanEntity>of(DoorsmanEntity::new, MobCategory.MONSTER).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Reuses Zombie's attribute set, because a living entity type needs default attributes
		// before any of its entities is made.
		event.put(DOORSMAN.get(), DoorsmanEntity.createAttributes().build());
	}
}
