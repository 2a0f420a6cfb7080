package net.minecraft.component;

/** Stand-in for Minecraft's ComponentType, Yarn names. */
public class ComponentType<T> {
}
