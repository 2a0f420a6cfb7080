package net.minecraft.server.world;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.component.type.MapIdComponent;
import net.minecraft.item.map.MapState;

/** Stand-in for Minecraft's ServerWorld. */
public class ServerWorld {
    public final Map<MapIdComponent, MapState> maps = new LinkedHashMap<>();

    /**
     * Reads only this map, while Minecraft's loads saved state.
     */
    public MapState getMapState(MapIdComponent id) { return maps.get(id); }
}
