package net.minecraft;

/** Stand-in for Minecraft's World (intermediary class_1937). */
public class class_1937 {
}
