package net.minecraft.world.level.saveddata.maps;

/** Stand-in for Minecraft's MapId, Mojang names. */
public record MapId(int id) {
}
