// Stand-in for Minecraft's MobSpawnType.
package net.minecraft.world.entity;
public enum MobSpawnType { NATURAL, SPAWNER, COMMAND, SPAWN_EGG, CONVERSION }
