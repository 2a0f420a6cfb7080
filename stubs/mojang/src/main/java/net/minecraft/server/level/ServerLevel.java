package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/**
 * Stand-in for Minecraft's ServerLevel, Mojang names: its dimension, a string constant that
 * compares by identity as Minecraft's dimension keys do, and the map data by id.
 */
public class ServerLevel {
    private final String dimension;
    public final Map<MapId, MapItemSavedData> maps = new LinkedHashMap<>();

    public ServerLevel(String dimension) { this.dimension = dimension; }

    public String dimension() { return dimension; }

    public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
}
