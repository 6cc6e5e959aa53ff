/*
 * Before each test, loads the mod through the stub host and starts a new server with a player in
 * the overworld, then ticks it to check what the script does at set day times. Results are read
 * from what the stubs record: performed commands, level logs of sounds and explosions, packets on
 * the player's connection and each level's entity list.
 */
package net.mcreator.doorsman;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.doorsman.entity.DoorsmanEntity;
import net.mcreator.doorsman.init.DoorsmanModEntities;
import net.mcreator.doorsman.init.DoorsmanModItems;
import net.mcreator.doorsman.procedures.DoorsmanScriptProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The mod as the stand-in host loads it and its server ticks it, with a player at (10.5, 62, -3.5).
class DoorsmanModTest {
	/**
	 * SoundEvent is a record, so this equals any sound with the same location.
	 */
	private static final SoundEvent CAVE = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("ambient.cave"));
	private MinecraftServer server;
	private ServerPlayer player;
	private List<Commands.Performed> performed;

	@BeforeEach
	void startServer() throws Exception {
		ModLoader.loadMods();
		server = new MinecraftServer();
		// This is the server's live command list, so it grows as commands run.
		performed = server.getCommands().performed;
		player = new ServerPlayer(server, server.overworld());
		player.moveTo(10.5, 62, -3.5, 45, 10);
		// Only entities in a level's list are ticked, so the player must be added.
		server.overworld().addFreshEntity(player);
	}

	// Runs the server tick whose day time is dayTime.
	private void tickAt(long dayTime) {
		// tickServer adds one to each level's day time before the entity and post-tick events, so
		// tickAt(1) sets 0 and the tick runs at 1.
		server.getAllLevels().forEach(level -> level.setDayTime(dayTime - 1));
		server.tickServer();
	}

	private void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			server.tickServer();
	}

	@Test
	void modLoadsOnceWithItsEntityAndRenderer() throws Exception {
		ModLoader.loadMods();
		assertEquals("doorsman:doorsman", DoorsmanModEntities.DOORSMAN.get().toString());
		assertInstanceOf(ZombieRenderer.class, EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(DoorsmanModEntities.DOORSMAN.get()).create(new EntityRendererProvider.Context()));
		tickAt(1);
		// Loading the mod twice must still give only one command at day time 1.
		assertEquals(1, performed.size());
	}

	@Test
	void guideBookIsGivenFromTheServerOnly() {
		tickAt(1);
		// At day time 1, a written book is given from the player's spot, at permission 4 and with
		// output suppressed.
		assertTrue(performed.get(0).command().startsWith("/give @p written_book[written_book_content={pages:["));
		assertEquals(new Vec3(10.5, 62, -3.5), performed.get(0).source().position());
		assertTrue(performed.get(0).source().permissionLevel() == 4 && performed.get(0).source().silent());
		ClientLevel client = new ClientLevel(Level.OVERWORLD);
		client.setDayTime(1);
		// A client level at the same day time gets no command and no sound.
		DoorsmanScriptProcedure.execute(client, 0, 0, 0, player);
		assertEquals(1, performed.size());
		assertTrue(client.log.isEmpty());
	}

	@Test
	void caveSoundsPlayForEveryoneOnTheServerAndLocallyOnAClient() {
		// Day times 12000 and 24000 each play the cave sound once, at the player's position half a
		// block up; the two records differ only in one value, 1 then 0.
		tickAt(12000);
		tickAt(24000);
		assertEquals(List.of(new Level.PlayedSound(null, 10.5, 62.5, -3.5, CAVE, 1, 1, false), new Level.PlayedSound(null, 10.5, 62.5, -3.5, CAVE, 1, 0, false)), server.overworld().log);
		ClientLevel client = new ClientLevel(Level.OVERWORLD);
		client.setDayTime(12000);
		// On a client, the sound plays at the coordinates passed in rather than at the player, and
		// its last value is true.
		DoorsmanScriptProcedure.execute(client, 1, 2, 3, player);
		assertEquals(List.of(new Level.PlayedSound(null, 1, 2, 3, CAVE, 1, 1, true)), client.log);
	}

	@Test
	void warningComesFromAZombieButNotFromAPlayerAlreadyInTheOverworld() {
		Zombie zombie = new Zombie(EntityType.ZOMBIE, server.overworld());
		zombie.moveTo(1.5, 70, 1.5, 0, 0);
		server.overworld().addFreshEntity(zombie);
		// At 180030 exactly one tellraw runs, from the zombie's position; the player, already in
		// the overworld, adds none.
		tickAt(180030);
		assertEquals(1, performed.size());
		assertTrue(performed.get(0).command().startsWith("/tellraw @p"));
		assertEquals(new Vec3(1.5, 70, 1.5), performed.get(0).source().position());
	}

	@Test
	void playerGoesThroughTheStagesWithItsPacketsBackToTheWarnedOverworld() {
		MobEffectInstance effect = new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, true);
		player.addEffect(effect);
		List<String> moves = new ArrayList<>();
		Level at = player.level();
		// Notes each change of the player's level, together with the day time at which it
		// happened.
		while (server.overworld().dayTime() < 180030) {
			server.tickServer();
			if (player.level() != at)
				moves.add(server.overworld().dayTime() + " " + (at = player.level()));
		}
		// The moves are 72000 ticks apart up to stage_2, then 24000 ticks apart for each step
		// after.
		assertEquals(List.of("36030 doorsman:stage_1", "108030 doorsman:stage_2", "132030 doorsman:stage_3", "156030 doorsman:stage_4", "180030 minecraft:overworld"), moves);
		assertEquals(List.of(10.5, 62.0, -3.5, 45f, 10f), List.of(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot()));
		// The first move sends these four packets in this order, among them the blindness update;
		// five moves send 20 in all.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0), new ClientboundPlayerAbilitiesPacket(player.getAbilities()),
				new ClientboundUpdateMobEffectPacket(player.getId(), effect, false), new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false)), player.connection.sent.subList(0, 4));
		assertEquals(5 * 4, player.connection.sent.size());
		assertTrue(performed.get(performed.size() - 1).command().startsWith("/tellraw @p"));
	}

	@Test
	void doorsmanArrivesAndLivingEntitiesGoBlind() {
		tickAt(181230);
		Entity doorsman = server.overworld().getAllEntities().get(1);
		assertInstanceOf(DoorsmanEntity.class, doorsman);
		assertEquals(List.of(10.5, 62.0, -3.5), List.of(doorsman.getX(), doorsman.getY(), doorsman.getZ()));
		// The player then has only this blindness: ambient, hidden, amplifier 1 and duration -1,
		// which Minecraft treats as infinite.
		assertEquals(List.of(new MobEffectInstance(MobEffects.BLINDNESS, -1, 1, true, false)), List.copyOf(player.getActiveEffects()));
	}

	@Test
	void finalWavesComeAt181400ThenAfter1200And2400ServerTicks() {
		// At 181400 ten entities join the player and ten teleport commands run; the stub only
		// records commands, so the teleports move no entity.
		tickAt(181400);
		assertEquals(11, server.overworld().getAllEntities().size());
		assertEquals(Collections.nCopies(10, "/tp @e[type=doorsman:doorsman] @p"), performed.stream().map(Commands.Performed::command).toList());
		// With the player moved away, the next wave still appears at the old position.
		player.moveTo(50, 62, 50, 0, 0);
		tick(1200);
		assertEquals(21, server.overworld().getAllEntities().size());
		// Zombie.class::isInstance also counts DoorsmanEntity, a Zombie subclass, and skips the
		// player.
		assertTrue(server.overworld().getAllEntities().stream().filter(Zombie.class::isInstance).allMatch(zombie -> zombie.getX() == 10.5 && zombie.getZ() == -3.5));
		assertEquals(20, performed.size());
		tick(1200);
		// 2400 ticks after the first wave, the overworld log holds only an explosion at the old
		// position.
		assertEquals(List.of(new Level.Explosion(10.5, 62, -3.5, 15, Level.ExplosionInteraction.MOB)), server.overworld().log);
		assertEquals("/tp @e[type=doorsman:doorsman] @p", performed.get(20).command());
	}

	@Test
	void directCallRunsTheStageLogicAndANullEntityDoesNothing() {
		server.overworld().setDayTime(1);
		DoorsmanScriptProcedure.execute(server.overworld(), 1, 2, 3, null);
		assertTrue(performed.isEmpty());
		DoorsmanScriptProcedure.execute(server.overworld(), 1, 2, 3, player);
		// Called directly, the command runs from the coordinates passed in, not from the player's
		// position.
		assertEquals(new Vec3(1, 2, 3), performed.get(0).source().position());
	}

	@Test
	void queuedWorkRunsOnceAfterExactlyThatManyServerTicks() {
		AtomicInteger runs = new AtomicInteger();
		// The action is due at the current count plus 3, so it has not run after 2 ticks and has
		// run exactly once after 4.
		DoorsmanMod.queueServerWork(3, runs::incrementAndGet);
		tick(2);
		assertEquals(0, runs.get());
		tick(2);
		assertEquals(1, runs.get());
	}

	@Test
	void gerhzui76SetsWhatItHitsOnFireForFiveSeconds() {
		Zombie zombie = new Zombie(EntityType.ZOMBIE, server.overworld());
		new ItemStack(DoorsmanModItems.GERHZUI_76.get()).hurtEnemy(zombie, player);
		// 100 fire ticks are 5 seconds at 20 ticks a second.
		assertEquals(100, zombie.getRemainingFireTicks());
	}
}
