/*
 * Runs a scripted sequence keyed to the level's total day time, driven by entity ticks. Each tick
 * of each entity calls execute with that entity's level and position, and execute compares the day
 * time against a fixed list of exact tick values. A match at tick 1 gives a guide book, and
 * matches from 12000 through 36030 play cave ambience. Matches at 36030, 108030, 132030, 156030
 * and 180030 move a server player into the doorsman stage dimensions and finally back to the
 * overworld, and the last ticks spawn the doorsman, blind the entity, summon zombies and queue a
 * delayed explosion. No state is kept between calls, so the day time alone selects the step, and a
 * tick that is skipped by setting the time past it never fires its step.
 */
package net.mcreator.doorsman.procedures;

import java.util.Set;

import javax.annotation.Nullable;

import net.mcreator.doorsman.DoorsmanMod;
import net.mcreator.doorsman.init.DoorsmanModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The annotation subscribes the class to the event bus, so onEntityTick runs without manual
 * registration, and the class holds no fields or other shared state.
 */
@EventBusSubscriber
public class DoorsmanScriptProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The Pre event fires for each entity before it ticks, so the script runs once per entity
		// per tick. The entity's own coordinates are passed on, so every sound, spawn and command
		// centres on that entity.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event to the private
	 * overload, which accepts a nullable event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	// Each stage event fires on an exact world day time tick
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call with no effect, so every later branch can use the entity and
		// its coordinates.
		if (entity == null)
			return;
		// dayTime is the total time, not the time within one day, so 1 matches only the second
		// tick of the first day, and 36030 means 24000 plus 12030, a day later. The command runs
		// at permission level 4 with its output suppressed, from the entity's position, so @p
		// resolves to the player nearest that entity. Because the handler runs per entity, each
		// server-side entity ticking at this moment issues its own give command.
		if (world.dayTime() == 1 && world instanceof ServerLevel _level)
			_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
					"/give @p written_book[written_book_content={pages:[\"[\\\"\\\",{\\\"text\\\":\\\"HOW TO SURVIVE: \\\",\\\"bold\\\":true},{\\\"text\\\":\\\"THE DOORSMAN\\\",\\\"color\\\":\\\"dark_red\\\"},{\\\"text\\\":\\\"\\\\n\\\"},{\\\"text\\\":\\\"\\\\n\\\"},{\\\"text\\\":\\\"Guide by Ra\\\",\\\"italic\\\":true},{\\\"text\\\":\\\"ven\\\",\\\"obfuscated\\\":true,\\\"color\\\":\\\"dark_red\\\"},{\\\"text\\\":\\\"5\\\",\\\"italic\\\":true}]\",\"[\\\"\\\",{\\\"text\\\":\\\"The mod has 5 stages. In oprder to survive them you need to go \\\"},{\\\"text\\\":\\\"to the sea level \\\",\\\"obfuscated\\\":true,\\\"color\\\":\\\"dark_red\\\"},{\\\"text\\\":\\\"(62), otherwise you have a chance to fall and die. 62 is mostly safe. I recommend getting as much equipment as possible (possibly an \\\"},{\\\"text\\\":\\\"iron \\\",\\\"obfuscated\\\":true,\\\"color\\\":\\\"dark_red\\\"},{\\\"text\\\":\\\"pickaxe)\\\"}]\",\"{\\\"text\\\":\\\"I wont waste your time, good luck\\\"}\"],title:\"Custom Book\",author:Player}]");
		// At 12000 the cue plays at pitch 1, and every later cue passes pitch 0. The server branch
		// passes a null player, so no nearby client is left out. The client branch plays the same
		// sound only locally.
		if (world.dayTime() == 12000 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 1, false);
			}
		}
		// From 24000 on, cues follow at gaps of 6000, 1200, 1200, 600, 500 and 2500 ticks, then at
		// three gaps of 10, ending at the first stage transfer.
		if (world.dayTime() == 24000 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world.dayTime() == 30000 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world.dayTime() == 31200 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world.dayTime() == 32400 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world.dayTime() == 33000 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world.dayTime() == 33500 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		// 36000 is one day plus 12000, exactly a day after the pitch-1 cue at 12000.
		if (world.dayTime() == 36000 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		// The cues at 36010, 36020 and 36030 are 10 ticks apart, half a second each at the
		// standard 20 ticks per second.
		if (world.dayTime() == 36010 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		if (world.dayTime() == 36020 && world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
			}
		}
		// 36030 is one day plus 12030 ticks and is the first stage transfer. The sound plays for
		// any entity, but the transfer below acts only on a ServerPlayer whose level is not
		// client-side.
		if (world.dayTime() == 36030) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
				}
			}
			if (entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
				// The destination key is built from doorsman:stage_1 and compared with the
				// player's current dimension. The return ends execute entirely, so a player
				// already in that dimension skips every later step for this tick.
				ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("doorsman:stage_1"));
				if (_spawnPortalEntity.level().dimension() == destinationType)
					return;
				// getLevel gives null when the server has no level under that key. In that case
				// nothing is sent and the player stays where they are.
				ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
				// The transfer sends the WIN_GAME game event first. It then teleports the player
				// to the same X, Y, Z and rotation in the target level, with an empty relative
				// set, so the coordinates are absolute but unchanged.
				if (nextLevel != null) {
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
					((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
							java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
					// After teleportTo, the client is resent its abilities and one effect packet
					// per active effect, followed by a level event with code 1032 at the origin.
					// Each packet goes out only after the dimension change.
					for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
						((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
				}
			}
		}
		if (world.dayTime() == 36030) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("ambient.cave")), SoundSource.MASTER, 1, 0, false);
				}
			}
			if (entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
				ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("doorsman:stage_1"));
				if (_spawnPortalEntity.level().dimension() == destinationType)
					return;
				ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
				if (nextLevel != null) {
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
					((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
							java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
					for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
						((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
				}
			}
		}
		// 108030 is four days plus 12030 ticks and sends the player to stage_2. Like each
		// transfer, it needs a ServerPlayer on a server level and returns from execute early if
		// the player is already there.
		if (world.dayTime() == 108030 && entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
			ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("doorsman:stage_2"));
			if (_spawnPortalEntity.level().dimension() == destinationType)
				return;
			ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
			if (nextLevel != null) {
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
						java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
				for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			}
		}
		// 132030 is five days plus 12030 ticks, one day after the stage_2 transfer, and targets
		// stage_3.
		if (world.dayTime() == 132030 && entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
			ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("doorsman:stage_3"));
			if (_spawnPortalEntity.level().dimension() == destinationType)
				return;
			ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
			if (nextLevel != null) {
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
						java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
				for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			}
		}
		// 156030 is six days plus 12030 ticks and targets stage_4.
		if (world.dayTime() == 156030 && entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
			ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("doorsman:stage_4"));
			if (_spawnPortalEntity.level().dimension() == destinationType)
				return;
			ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
			if (nextLevel != null) {
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
						java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
				for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			}
		}
		if (world.dayTime() == 156030 && entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
			ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("doorsman:stage_4"));
			if (_spawnPortalEntity.level().dimension() == destinationType)
				return;
			ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
			if (nextLevel != null) {
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
						java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
				for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
				((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			}
		}
		// 180030 is seven days plus 12030 ticks and returns the player to the overworld. The early
		// return comes before the tellraw, so for a player already in the overworld, execute ends
		// before the warning is sent.
		if (world.dayTime() == 180030) {
			if (entity instanceof ServerPlayer _spawnPortalEntity && !_spawnPortalEntity.level().isClientSide()) {
				ResourceKey<Level> destinationType = Level.OVERWORLD;
				if (_spawnPortalEntity.level().dimension() == destinationType)
					return;
				ServerLevel nextLevel = ((ServerPlayer) _spawnPortalEntity).server.getLevel(destinationType);
				if (nextLevel != null) {
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
					((ServerPlayer) _spawnPortalEntity).teleportTo(nextLevel, ((ServerPlayer) _spawnPortalEntity).getX(), ((ServerPlayer) _spawnPortalEntity).getY(), ((ServerPlayer) _spawnPortalEntity).getZ(),
							java.util.Set.of(), ((ServerPlayer) _spawnPortalEntity).getYRot(), ((ServerPlayer) _spawnPortalEntity).getXRot(), true);
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundPlayerAbilitiesPacket(((ServerPlayer) _spawnPortalEntity).getAbilities()));
					for (MobEffectInstance _effectinstance : ((ServerPlayer) _spawnPortalEntity).getActiveEffects())
						((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundUpdateMobEffectPacket(((ServerPlayer) _spawnPortalEntity).getId(), _effectinstance, false));
					((ServerPlayer) _spawnPortalEntity).connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
				}
			}
			// The tellraw goes to the player nearest this entity's position, and it is issued once
			// for each server-side entity reaching this step on this tick.
			if (world instanceof ServerLevel _level)
				_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
						"/tellraw @p [\"\",{\"text\":\"haha\",\"obfuscated\":true,\"color\":\"dark_red\"},{\"text\":\"YOU HAVE 1 MINUTE TO PREPARE\",\"bold\":true,\"color\":\"dark_red\"},{\"text\":\"haha\",\"obfuscated\":true,\"color\":\"dark_red\"}]");
		}
		// 181230 is 1200 ticks after the warning at 180030, which is the one minute the message
		// gives, at 20 ticks per second.
		if (world.dayTime() == 181230) {
			if (world instanceof ServerLevel _level) {
				// The doorsman spawns at the ticking entity's block position. spawn can return
				// null, so its motion is zeroed only when an entity comes back.
				Entity entityToSpawn = DoorsmanModEntities.DOORSMAN.get().spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			// Duration -1 is the library's infinite duration, and amplifier 1 is the second level.
			// The flags mark the effect ambient and hide its particles. Any living entity ticking
			// on the server at this moment gets it, not only players.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, -1, 1, true, false));
		}
		// 181400 is 170 ticks after the doorsman appears. Each entity ticking here starts its own
		// wave of zombies and its own pair of queued tasks.
		if (world.dayTime() == 181400) {
			// Each of the 10 passes spawns one zombie at the entity's position and then reissues
			// the tp. The tp moves every doorsman the selector finds to the player nearest this
			// position.
			for (int index0 = 0; index0 < 10; index0++) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.ZOMBIE.spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"/tp @e[type=doorsman:doorsman] @p");
			}
			// Both queued tasks capture world and the coordinates from this tick, so they act at
			// this spot even if the entity has since moved or gone. The values 1200 and 2400 are
			// passed to DoorsmanMod.queueServerWork, which decides when each task runs.
			DoorsmanMod.queueServerWork(1200, () -> {
				// Repeats the first wave: ten more zombies at the captured position, each followed
				// by a tp of the doorsman to the nearest player.
				for (int index1 = 0; index1 < 10; index1++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = EntityType.ZOMBIE.spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
								"/tp @e[type=doorsman:doorsman] @p");
				}
			});
			// The later task pulls the doorsman to the player once more, then sets off a power 15
			// explosion at the captured position. The null source credits no entity, and
			// ExplosionInteraction.MOB ties block damage to the mobGriefing game rule.
			DoorsmanMod.queueServerWork(2400, () -> {
				if (world instanceof ServerLevel _level)
					_level.getServer().getCommands().performPrefixedCommand(new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "", Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"/tp @e[type=doorsman:doorsman] @p");
				if (world instanceof Level _level) {
					// The explosion is created only when the captured level is server-side; for a
					// client level this branch does nothing.
					if (!_level.isClientSide()) {
						_level.explode(null, x, y, z, 15, Level.ExplosionInteraction.MOB);
					}
				}
			});
		}
	}
}
