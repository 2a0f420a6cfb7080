/*
 * Holds only a player manager.
 */
package net.minecraft.server;

/** Stand-in for Minecraft's MinecraftServer. */
public class MinecraftServer {
    private final PlayerManager playerManager = new PlayerManager();

    public PlayerManager getPlayerManager() { return playerManager; }
}
