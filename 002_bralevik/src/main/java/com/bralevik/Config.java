/*
 * Declares the mod's four settings in one config section and builds the spec from them in a static
 * block. Other classes read the settings through these static fields.
 */
package com.bralevik;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuration handler for BraleVik mod.
 */
public class Config {
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec SPEC;

    // Configuration values
    public static final ModConfigSpec.IntValue UPDATE_INTERVAL;
    public static final ModConfigSpec.IntValue MAX_MAPS_PER_UPDATE;
    public static final ModConfigSpec.BooleanValue DEBUG_MODE;
    public static final ModConfigSpec.BooleanValue ENABLED;

    static {
        // Every value defined between push and pop is nested under this section name.
        BUILDER.push("BraleVik Configuration");

        // Allowed range is 20 to 1200 ticks, which is 1 to 60 seconds at 20 ticks per second.
        UPDATE_INTERVAL = BUILDER
                .comment("How often to update maps (in ticks). 20 ticks = 1 second. Default: 100 (5 seconds)")
                .defineInRange("updateInterval", 100, 20, 1200);

        MAX_MAPS_PER_UPDATE = BUILDER
                .comment("Maximum number of maps to update per cycle. Reduce if experiencing lag. Default: 10")
                .defineInRange("maxMapsPerUpdate", 10, 1, 100);

        DEBUG_MODE = BUILDER
                .comment("Enable debug logging. Default: false")
                .define("debugMode", false);

        ENABLED = BUILDER
                .comment("Enable/disable the mod entirely. Default: true")
                .define("enabled", true);

        BUILDER.pop();
        // The spec is built only after every value is defined and the section is closed.
        SPEC = BUILDER.build();
    }
}
