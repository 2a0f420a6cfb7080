package net.minecraft.component.type;

/** Stand-in for Minecraft's MapIdComponent, Yarn names. */
public record MapIdComponent(int id) {
}
