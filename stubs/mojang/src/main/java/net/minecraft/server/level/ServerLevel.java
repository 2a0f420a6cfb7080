package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/** Stand-in for Minecraft's ServerLevel: dimension() is a constant, as Minecraft's keys are. */
public class ServerLevel {
    private final String dimension;
    public final Map<MapId, MapItemSavedData> maps = new LinkedHashMap<>();

    public ServerLevel(String dimension) { this.dimension = dimension; }

    public String dimension() { return dimension; }

    public MapItemSavedData getMapData(MapId id) { return maps.get(id); }
}
