package net.minecraft.server.network;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.server.world.ServerWorld;
import net.minecraft.text.Text;

/** Stand-in for Minecraft's ServerPlayerEntity: no player leaves this server. */
public class ServerPlayerEntity {
    private final String name;
    private final ServerWorld world;
    private final PlayerInventory inventory = new PlayerInventory();

    public ServerPlayerEntity(String name, ServerWorld world) {
        this.name = name;
        this.world = world;
    }

    public Text getName() { return () -> name; }

    /**
     * Always false here, while Minecraft's turns true once the player is removed.
     */
    public boolean isRemoved() { return false; }

    public ServerWorld getWorld() { return world; }

    public ServerWorld getServerWorld() { return world; }

    public PlayerInventory getInventory() { return inventory; }
}
