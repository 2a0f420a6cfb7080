package com.bralevik;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BraleVik - Automatically updates maps in player inventories
 * 
 * Filled maps in player inventories are updated periodically
 * without requiring the player to hold them.
 */
@Mod(BraleVik.MOD_ID)
public class BraleVik {
    public static final String MOD_ID = "bralevik";
    public static final Logger LOGGER = LoggerFactory.getLogger(BraleVik.class);

    /**
     * NeoForge supplies the mod bus and container; the COMMON config type means the same settings
     * apply on client and server.
     */
    public BraleVik(IEventBus modBus, ModContainer modContainer) {
        // Register setup event
        modBus.addListener(this::setup);
        
        // Register config
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        
        LOGGER.info("BraleVik initializing...");
    }

    /**
     * The handler goes on the game bus rather than the mod bus because player tick events are
     * posted there. Registering an instance picks up its non-static subscribers.
     */
    private void setup(final FMLCommonSetupEvent event) {
        // Register the player tick handler
        NeoForge.EVENT_BUS.register(new MapUpdateHandler());
        
        LOGGER.info("BraleVik registered - Maps will auto-update with config: interval={}, maxMaps={}", 
            Config.UPDATE_INTERVAL.get(), Config.MAX_MAPS_PER_UPDATE.get());
    }
}
