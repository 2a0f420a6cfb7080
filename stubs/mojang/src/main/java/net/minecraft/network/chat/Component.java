package net.minecraft.network.chat;

/** Stand-in for Minecraft's Component, Mojang names. */
public interface Component {
    String getString();
}
