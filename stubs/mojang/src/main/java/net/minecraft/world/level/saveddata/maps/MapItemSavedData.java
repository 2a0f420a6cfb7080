package net.minecraft.world.level.saveddata.maps;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's MapItemSavedData, Mojang names: an update records who carried the map. */
public class MapItemSavedData {
    public boolean locked;
    public String dimension;
    public final Map<String, Integer> carriedBy = new TreeMap<>();

    public void tickCarriedBy(ServerPlayer player, ItemStack stack) {
        carriedBy.merge(player.getName().getString(), 1, Integer::sum);
    }

    @Override
    public String toString() { return (locked ? "locked " : "") + dimension + " " + carriedBy; }
}
