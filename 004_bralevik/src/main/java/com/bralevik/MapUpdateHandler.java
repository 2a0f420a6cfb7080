/*
 * Keeps filled maps carried by online players refreshed on the server. Each call to onServerTick
 * advances a counter, and every Config.updateInterval calls it walks every live player's main
 * inventory, then offhand, redrawing each unlocked filled map around that player. Two static
 * counters persist between calls: one for ticks, one capping total map updates per cycle at
 * Config.maxMapsPerUpdate across all players together.
 */
package com.bralevik;

import net.minecraft.component.DataComponentTypes;
import net.minecraft.component.type.MapIdComponent;
import net.minecraft.item.FilledMapItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.map.MapState;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.server.world.ServerWorld;

public class MapUpdateHandler {
    /**
     * Counts calls since the last cycle; with an interval of 20, cycles run on the 20th, 40th and
     * later calls.
     */
    private static int tickCounter = 0;
    /**
     * Shared by all players in a cycle, so players earlier in the player list can use up the cap
     * and leave later players none until the next cycle.
     */
    private static int mapsUpdatedThisCycle = 0;
    
    public static void onServerTick(MinecraftServer server) {
        if (!Config.enabled) {
            return;
        }
        
        tickCounter++;
        // An interval of 1 or less runs a cycle on every call.
        if (tickCounter < Config.updateInterval) {
            return; // Not time to update yet
        }

        tickCounter = 0;
        // Reset here so the cap applies per cycle, not for the server's lifetime.
        mapsUpdatedThisCycle = 0;
        
        // An exception escaping one player ends the cycle for the remaining players too.
        try {
            // Update all player inventories
            for (ServerPlayerEntity player : server.getPlayerManager().getPlayerList()) {
                if (player == null || player.getWorld() == null || player.isRemoved()) {
                    continue;
                }
                updatePlayerMaps(player);
            }
        } catch (Exception e) {
            BraleVik.LOGGER.error("Error updating maps", e);
        }
    }
    
    private static void updatePlayerMaps(ServerPlayerEntity player) {
        ServerWorld world = player.getServerWorld();
        if (world == null || player.getInventory() == null) {
            return;
        }
        
        // Check main inventory
        for (ItemStack stack : player.getInventory().main) {
            // Checked before each stack, and each stack adds at most one, so the cap is never
            // exceeded.
            if (mapsUpdatedThisCycle >= Config.maxMapsPerUpdate) {
                break; // Stop if we've updated enough maps this cycle
            }
            updateMapIfNeeded(stack, player, world);
        }
        
        // Check offhand
        for (ItemStack stack : player.getInventory().offHand) {
            if (mapsUpdatedThisCycle >= Config.maxMapsPerUpdate) {
                break;
            }
            updateMapIfNeeded(stack, player, world);
        }
    }
    
    private static void updateMapIfNeeded(ItemStack stack, ServerPlayerEntity player, ServerWorld world) {
        if (stack.isEmpty()) {
            return;
        }
        
        // Check if this is a filled map
        if (!stack.isOf(Items.FILLED_MAP)) {
            return;
        }
        
        try {
            // Get the map ID component
            MapIdComponent mapIdComponent = stack.get(DataComponentTypes.MAP_ID);
            if (mapIdComponent == null) {
                return;
            }
            
            // Get map state
            MapState mapData = world.getMapState(mapIdComponent);
            if (mapData == null) {
                return;
            }
            
            // Don't update locked maps
            if (mapData.locked) {
                return;
            }
            
            // Update the map
            mapData.update(player, stack);
            ((FilledMapItem) Items.FILLED_MAP).updateColors(world, player, mapData);
            // Reached only if both update calls completed without throwing.
            mapsUpdatedThisCycle++;
            
            if (Config.debugMode) {
                BraleVik.LOGGER.debug(
                    "Updated map {} for player {}", 
                    mapIdComponent.id(), 
                    player.getName().getString()
                );
            }
        } catch (Exception e) {
            // Errors for individual maps are only reported in debug mode
            if (Config.debugMode) {
                BraleVik.LOGGER.warn("Failed to update map item", e);
            }
        }
    }
}
