/*
 * Refreshes the filled maps a server player carries, as if each were held, once every configured
 * number of ticks per player. Each post-tick event raises that player's counter, and at the
 * interval the counter resets and the main inventory slots are scanned, then the offhand. Only
 * unlocked maps with saved data in the player's current dimension are updated. One shared count
 * limits how many maps the main-inventory scan updates.
 */
package com.bralevik;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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

public class MapUpdateHandler {
    
    // Tick counters are kept per player so every player gets their own update interval
    private final Map<UUID, Integer> tickCounters = new HashMap<>();
    private int mapsUpdatedThisCycle = 0;
    
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer serverPlayer)) {
            return;
        }
        
        ServerLevel level = serverPlayer.serverLevel();
        if (level == null) return;
        
        if (!Config.ENABLED.get()) {
            return;
        }
        
        // merge stores 1 for a new UUID and otherwise adds 1. With an interval of 20, updates run
        // on ticks 20, 40 and so on, and an interval of 1 or less runs them every tick.
        int tickCounter = tickCounters.merge(serverPlayer.getUUID(), 1, Integer::sum);
        if (tickCounter < Config.UPDATE_INTERVAL.get()) {
            return;
        }
        
        tickCounters.put(serverPlayer.getUUID(), 0);
        // The count is one field shared by all players, so it is zeroed before each scan to give
        // every player their own limit.
        mapsUpdatedThisCycle = 0;
        
        try {
            updatePlayerMaps(serverPlayer, level);
        } catch (Exception e) {
            BraleVik.LOGGER.error("Error updating maps for player {}", serverPlayer.getName().getString(), e);
        }
    }
    
    private void updatePlayerMaps(ServerPlayer player, ServerLevel level) {
        Inventory inventory = player.getInventory();
        
        // Update maps in inventory
        for (int i = 0; i < Inventory.INVENTORY_SIZE && mapsUpdatedThisCycle < Config.MAX_MAPS_PER_UPDATE.get(); i++) {
            ItemStack itemStack = inventory.getItem(i);
            updateMapIfNeeded(itemStack, player, level);
        }
        
        // Update offhand map
        ItemStack offhand = inventory.getItem(Inventory.SLOT_OFFHAND);
        updateMapIfNeeded(offhand, player, level);
    }
    
    private void updateMapIfNeeded(ItemStack stack, ServerPlayer player, ServerLevel level) {
        if (stack.isEmpty() || !stack.is(Items.FILLED_MAP)) {
            return;
        }
        
        try {
            MapId mapId = stack.get(DataComponents.MAP_ID);
            if (mapId == null) return;
            
            MapItemSavedData mapData = level.getMapData(mapId);
            // Locked maps and maps from another dimension are skipped.
            if (mapData == null || mapData.locked || mapData.dimension != level.dimension()) {
                return;
            }
            
            // Update the map as if the player were holding it
            mapData.tickCarriedBy(player, stack);
            ((MapItem) Items.FILLED_MAP).update(level, player, mapData);
            // The map is counted only if both calls finish without throwing.
            mapsUpdatedThisCycle++;
            
            if (Config.DEBUG_MODE.get()) {
                BraleVik.LOGGER.debug("Updated map {} for player {}", 
                    mapId.id(), player.getName().getString());
            }
            
        } catch (Exception e) {
            // Errors for individual maps are only logged in debug mode
            if (Config.DEBUG_MODE.get()) {
                BraleVik.LOGGER.warn("Failed to update map item", e);
            }
        }
    }
}
