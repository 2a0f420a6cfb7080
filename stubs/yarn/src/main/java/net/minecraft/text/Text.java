package net.minecraft.text;

/** Stand-in for Minecraft's Text, Yarn names. */
public interface Text {
    String getString();
}
