// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class Entity {
	private static int nextId;
	private final int id = nextId++;
	private final EntityType<?> type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private int remainingFireTicks;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/**
	 * The body is empty, so velocity is not kept, unlike Minecraft.
	 */
	public void setDeltaMovement(double x, double y, double z) {
	}

	// Moves the entity into the given level, out of the one it was in.
	public boolean teleportTo(ServerLevel level, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		if (this.level instanceof ServerLevel old)
			old.getAllEntities().remove(this);
		// The same object changes level here; Minecraft copies a non-player entity into the new
		// dimension.
		this.level = level;
		level.addFreshEntity(this);
		moveTo(x, y, z, yRot, xRot);
		return true;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	@Override
	public String toString() {
		return type + " #" + id + " at (" + x + ", " + y + ", " + z + ") in " + level;
	}
}
