package net.minecraft.item;

/** Stand-in for Minecraft's Item, Yarn names. */
public class Item {
}
