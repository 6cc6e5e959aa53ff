// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	MOB_SUMMONED
}
