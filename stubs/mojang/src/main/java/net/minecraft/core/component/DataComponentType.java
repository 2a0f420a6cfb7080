package net.minecraft.core.component;

/** Stand-in for Minecraft's DataComponentType. */
public class DataComponentType<T> {
}
