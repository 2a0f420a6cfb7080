package com.bralevik;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Event handler that automatically updates all filled maps in player inventories.
 * Uses tick-based throttling for performance optimization.
 */
public class MapUpdateHandler {
    // Tick counters are kept per player so every player gets updated each interval
    private final Map<ServerPlayer, Integer> tickCounters = new WeakHashMap<>();
    /**
     * This is shared by all players but reset at the start of each player's cycle, so the cap
     * applies per player, per cycle.
     */
    private int mapsUpdatedThisCycle = 0;

    /**
     * Called after each player tick (LOW priority).
     * Only processes server-side players.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerTick(PlayerTickEvent.Post event) {
        // Player tick events also fire on the client, and only a server player has map data to
        // update.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        // Check if player is removed (disconnecting)
        if (player.isRemoved()) {
            return;
        }

        // Check if mod is enabled
        if (!Config.ENABLED.get()) {
            return;
        }

        // Increment tick counter and check if it's time to update
        int tickCounter = tickCounters.getOrDefault(player, 0) + 1;
        // With an interval of 100, ticks 1 to 99 are stored and the 100th triggers an update. So
        // each player updates once every 100 ticks.
        if (tickCounter < Config.UPDATE_INTERVAL.get()) {
            tickCounters.put(player, tickCounter);
            return;
        }
        // The counter is reset before updating so that a failing update does not retry on every
        // tick.
        tickCounters.put(player, 0);

        // Reset maps updated counter
        mapsUpdatedThisCycle = 0;

        // Update maps in this player's inventory
        try {
            updatePlayerMaps(player);
        } catch (Exception e) {
            BraleVik.LOGGER.error("Error updating maps for player {}", 
                player.getName().getString(), e);
        }
    }

    /**
     * Updates all filled maps in a player's inventory.
     * 
     * @param player The player whose inventory maps should be updated
     */
    private void updatePlayerMaps(ServerPlayer player) {
        ServerLevel level = player.level();
        Inventory inventory = player.getInventory();

        // Iterate through all inventory slots
        int inventorySize = inventory.getContainerSize();
        
        // Each cycle restarts at slot 0. With more updatable maps than the cap, maps in higher
        // slots are not reached.
        for (int i = 0; i < inventorySize; i++) {
            // Stop if we've reached the max maps per update limit
            if (mapsUpdatedThisCycle >= Config.MAX_MAPS_PER_UPDATE.get()) {
                break;
            }

            ItemStack stack = inventory.getItem(i);
            updateMapIfNeeded(stack, player, level);
        }
    }

    /**
     * Updates a specific ItemStack if it's a filled map.
     * 
     * @param stack The item stack to check
     * @param player The player carrying the item
     * @param level The server level
     */
    private void updateMapIfNeeded(ItemStack stack, ServerPlayer player, ServerLevel level) {
        // Skip empty stacks
        if (stack.isEmpty()) {
            return;
        }

        // Check if it's a filled map
        if (!stack.is(Items.FILLED_MAP)) {
            return;
        }

        try {
            // Get the map ID from the item stack
            MapId mapId = stack.get(DataComponents.MAP_ID);
            // A stack without a map ID has no saved data to update.
            if (mapId == null) {
                return;
            }

            // Get the map data from the level
            MapItemSavedData mapData = level.getMapData(mapId);
            if (mapData == null) {
                return;
            }

            // Skip locked maps (they don't update)
            if (mapData.locked) {
                return;
            }

            // Skip maps from other dimensions
            if (!mapData.dimension.equals(level.dimension())) {
                // tickCarriedBy uses the player's current position, which only fits maps of the
                // player's dimension.
                return;
            }

            // Updates the map for the carrying player
            mapData.tickCarriedBy(player, stack);
            ((MapItem) Items.FILLED_MAP).update(level, player, mapData);
            
            mapsUpdatedThisCycle++;

            if (Config.DEBUG_MODE.get()) {
                // This also needs the logger's debug level enabled to appear.
                BraleVik.LOGGER.debug("Updated map {} for player {}", 
                    mapId.id(), player.getName().getString());
            }

        } catch (Exception e) {
            // Shouldn't happen, but handle any edge cases gracefully
            if (Config.DEBUG_MODE.get()) {
                // Without debug mode, per-map failures are dropped silently.
                BraleVik.LOGGER.warn("Failed to update map item", e);
            }
        }
    }
}
