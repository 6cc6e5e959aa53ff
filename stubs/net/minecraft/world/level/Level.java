// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public final List<Object> log = new ArrayList<>();
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private long dayTime;

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public long dayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	// A null player: everyone in range hears it.
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// Only logs the sound; unlike Minecraft, nothing is played or sent.
		log.add(new PlayedSound(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, volume, pitch, false));
	}

	// Only the local listener hears it.
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		log.add(new PlayedSound(null, x, y, z, sound, volume, pitch, true));
	}

	/**
	 * Only logs it; Minecraft's also damages blocks and entities.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		log.add(new Explosion(x, y, z, radius, interaction));
	}

	@Override
	public String toString() {
		return dimension.location().toString();
	}

	/**
	 * Only MOB; Minecraft also has NONE, BLOCK, TNT and TRIGGER.
	 */
	public enum ExplosionInteraction {
		MOB
	}

	public record PlayedSound(Player player, double x, double y, double z, SoundEvent sound, float volume, float pitch, boolean local) {
	}

	public record Explosion(double x, double y, double z, float radius, ExplosionInteraction interaction) {
	}
}
