package net.minecraft.item.map;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.item.ItemStack;
import net.minecraft.server.network.ServerPlayerEntity;

/** Stand-in for Minecraft's MapState, Yarn names: an update records who carried the map. */
public class MapState {
    public boolean locked;
    public String dimension;
    public final Map<String, Integer> carriedBy = new TreeMap<>();

    public void update(ServerPlayerEntity player, ItemStack stack) {
        carriedBy.merge(player.getName().getString(), 1, Integer::sum);
    }

    @Override
    public String toString() { return (locked ? "locked " : "") + dimension + " " + carriedBy; }
}
