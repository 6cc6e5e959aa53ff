/*
 * Defers one item, gerhzui_76 of class Gerhzui76Item, into the item register that DoorsmanMod
 * attaches to the mod bus.
 */
package net.mcreator.doorsman.init;

import net.mcreator.doorsman.DoorsmanMod;
import net.mcreator.doorsman.item.Gerhzui76Item;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DoorsmanModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, DoorsmanMod.MODID);
	/**
	 * The properties take their key from the registry id, and the item is built only when the
	 * register runs.
	 */
	public static final DeferredHolder<Item, Item> GERHZUI_76 = REGISTRY.register("gerhzui_76", id -> new Gerhzui76Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
}
