package net.minecraft;

/** Stand-in for Minecraft's MapIdComponent (intermediary class_9209). */
public record class_9209(int comp_2315) {
}
