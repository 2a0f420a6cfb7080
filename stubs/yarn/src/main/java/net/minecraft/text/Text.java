package net.minecraft.text;

/** Stand-in for Minecraft's Text. */
public interface Text {
    String getString();
}
