package net.minecraft.component;

/** Stand-in for Minecraft's ComponentType. */
public class ComponentType<T> {
}
