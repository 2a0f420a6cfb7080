package net.minecraft.item;

/** Stand-in for Minecraft's Items. */
public class Items {
    public static final Item FILLED_MAP = new FilledMapItem();
}
