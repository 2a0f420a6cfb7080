package net.minecraft.core.component;

import net.minecraft.world.level.saveddata.maps.MapId;

/** Stand-in for Minecraft's DataComponents. */
public class DataComponents {
    public static final DataComponentType<MapId> MAP_ID = new DataComponentType<>();
}
