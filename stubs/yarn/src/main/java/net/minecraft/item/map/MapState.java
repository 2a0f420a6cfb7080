package net.minecraft.item.map;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;
import net.minecraft.server.network.ServerPlayerEntity;

/** Stand-in for Minecraft's MapState. */
public class MapState {
    public boolean locked;
    public String dimension;
    public final Map<String, Integer> exploredBy = new TreeMap<>();

    /**
     * Does nothing here, while Minecraft's updates the holder's tracking.
     */
    public void update(ServerPlayerEntity player, ItemStack stack) { }

    @Override
    public String toString() { return (locked ? "locked " : "") + dimension + " " + exploredBy; }
}
