package net.minecraft.world.level.saveddata.maps;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's MapItemSavedData. */
public class MapItemSavedData {
    public boolean locked;
    public String dimension;
    public final Map<String, Integer> exploredBy = new TreeMap<>();

    /**
     * Empty here; Minecraft's tracks the carrier and updates the map markers.
     */
    public void tickCarriedBy(ServerPlayer player, ItemStack stack) { }

    @Override
    public String toString() { return (locked ? "locked " : "") + dimension + " " + exploredBy; }
}
