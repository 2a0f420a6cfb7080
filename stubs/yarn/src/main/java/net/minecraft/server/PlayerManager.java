/*
 * Only a player list, which callers fill directly.
 */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.network.ServerPlayerEntity;

/** Stand-in for Minecraft's PlayerManager. */
public class PlayerManager {
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public List<ServerPlayerEntity> getPlayerList() { return players; }
}
