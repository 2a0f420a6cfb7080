package net.minecraft.world.entity.player;

/** Stand-in for Minecraft's Player, Mojang names. */
public class Player {
}
