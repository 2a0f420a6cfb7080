package net.minecraft.server;

/** Stand-in for Minecraft's MinecraftServer, Yarn names. */
public class MinecraftServer {
    private final PlayerManager playerManager = new PlayerManager();

    public PlayerManager getPlayerManager() { return playerManager; }
}
