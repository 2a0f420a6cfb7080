package com.bralevik;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BraleVik - A Fabric server-side mod that automatically updates explored maps
 * without requiring rendering or the map item to be on screen.
 */
public class BraleVik implements ModInitializer {
    public static final String MOD_ID = "bralevik";
    public static final Logger LOGGER = LoggerFactory.getLogger(BraleVik.class);

    @Override
    public void onInitialize() {
        LOGGER.info("BraleVik initializing...");

        // Load configuration
        Config.load();

        // Register server tick event
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs after every server tick. The handler checks Config.enabled on each tick itself,
            // so the listener is registered even when the mod is disabled.
            MapUpdateHandler.onServerTick(server);
        });

        // The logged values are the ones set by Config.load above.
        LOGGER.info("BraleVik registered - Maps will auto-update with config: interval={}, maxMaps={}",
            Config.updateInterval, Config.maxMapsPerUpdate);
    }
}
