package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** Stand-in for Minecraft's ServerPlayer. */
public class ServerPlayer extends Player {
    private final String name;
    private final ServerLevel level;
    private final UUID uuid = UUID.randomUUID();
    private final Inventory inventory = new Inventory();
    /**
     * Set directly here; Minecraft marks removal through setRemoved or discard.
     */
    public boolean removed;

    public ServerPlayer(String name, ServerLevel level) {
        this.name = name;
        this.level = level;
    }

    public Component getName() { return () -> name; }

    public UUID getUUID() { return uuid; }

    public boolean isRemoved() { return removed; }

    public ServerLevel level() { return level; }

    public ServerLevel serverLevel() { return level; }

    public Inventory getInventory() { return inventory; }
}
