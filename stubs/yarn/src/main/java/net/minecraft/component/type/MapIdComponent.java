package net.minecraft.component.type;

/** Stand-in for Minecraft's MapIdComponent. */
public record MapIdComponent(int id) {
}
