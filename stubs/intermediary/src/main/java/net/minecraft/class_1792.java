package net.minecraft;

/** Stand-in for Minecraft's Item (intermediary class_1792). */
public class class_1792 {
}
