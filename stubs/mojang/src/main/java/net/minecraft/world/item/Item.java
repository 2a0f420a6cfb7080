package net.minecraft.world.item;

/** Stand-in for Minecraft's Item, Mojang names. */
public class Item {
}
