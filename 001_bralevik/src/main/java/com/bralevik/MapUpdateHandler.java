package com.bralevik;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_22;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9209;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

/**
 * Handles periodic map updates for all players.
 * Updates map data for maps in player inventories.
 */
public class MapUpdateHandler {

    /**
     * Ticks since the last cycle. With updateInterval 20, a cycle runs on every 20th enabled tick;
     * a value of 1 or less runs every tick.
     */
    private static int tickCounter = 0;
    /**
     * Shared across all players, so maxMapsPerUpdate caps the total per cycle, and players listed
     * first can use it all.
     */
    private static int mapsUpdatedThisCycle = 0;

    /**
     * Called every server tick. Updates maps at configured intervals.
     */
    public static void onServerTick(MinecraftServer server) {
        if (!Config.enabled) {
            return;
        }

        tickCounter++;

        if (tickCounter < Config.updateInterval) {
            return;
        }

        tickCounter = 0;
        mapsUpdatedThisCycle = 0;

        // A failure stops the remaining players for this cycle but does not propagate out of the
        // tick handler.
        try {
            // Update maps for all online players
            for (class_3222 player : server.method_3760().method_14571()) {
                if (player == null || player.method_31481()) continue;

                updatePlayerMaps(player);
            }
        } catch (Exception e) {
            BraleVik.LOGGER.error("Error updating maps", e);
        }
    }

    /**
     * Updates all maps in a player's inventory
     */
    private static void updatePlayerMaps(class_3222 player) {
        if (!(player.method_51469() instanceof class_3218 level)) {
            return;
        }

        // Get player's inventory
        if (player.method_31548() == null) {
            return;
        }

        int inventorySize = player.method_31548().method_5439();

        // The cap is checked before each slot, so a cap of 0 updates nothing and slots past the
        // cap are skipped this cycle.
        for (int i = 0; i < inventorySize && mapsUpdatedThisCycle < Config.maxMapsPerUpdate; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            updateMapIfNeeded(stack, player, level);
        }
    }

    /**
     * Updates a single map ItemStack if it's a valid map
     */
    private static void updateMapIfNeeded(class_1799 stack, class_3222 player, class_3218 level) {
        if (stack.method_7960()) {
            return;
        }

        if (!stack.method_31574(class_1802.field_8204)) {
            return;
        }

        try {
            // Get the map ID component
            class_9209 mapId = stack.method_58694(class_9334.field_49646);

            if (mapId == null) {
                return;
            }

            // Get the actual map data
            class_22 mapData = level.method_17891(mapId);

            if (mapData == null) {
                return;
            }

            // Locked maps are not updated
            if (mapData.field_17403) {
                return;
            }

            // Update the map as carried by the player
            mapData.method_102(player, stack);
            ((class_1806) class_1802.field_8204).method_7998(level, player, mapData);

            // Counted only after the update returns, so skipped or failed stacks do not use the
            // budget.
            mapsUpdatedThisCycle++;

            if (Config.debugMode) {
                BraleVik.LOGGER.debug("Updated map {} for player {}",
                    mapId.comp_2315(), player.method_5477().getString());
            }

        } catch (Exception e) {
            // Errors are only logged in debug mode
            if (Config.debugMode) {
                BraleVik.LOGGER.warn("Failed to update map item", e);
            }
        }
    }
}
