package net.minecraft.core.component;

/** Stand-in for Minecraft's DataComponentType, Mojang names. */
public class DataComponentType<T> {
}
