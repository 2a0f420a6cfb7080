package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/** Stand-in for Minecraft's MapItem: records who explored the map. */
public class MapItem extends Item {
    public void update(ServerLevel level, ServerPlayer viewer, MapItemSavedData data) {
        data.exploredBy.merge(viewer.getName().getString(), 1, Integer::sum);
    }
}
