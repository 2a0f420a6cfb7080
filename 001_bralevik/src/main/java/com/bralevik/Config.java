/*
 * Loads four static settings from a properties file under config, first writing the default text
 * when the file is missing. load() reads the file into Properties, then fills each public field
 * through read(), which parses the trimmed value or falls back to the field's default; calling
 * load() again re-reads the file and overwrites any field set in code.
 */
package com.bralevik;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.function.Function;

/**
 * Settings from config/bralevik.properties, written with the defaults when absent. A value that does not
 * parse keeps its default.
 */
public class Config {
    private static final Path FILE = Path.of("config", "bralevik.properties");

    public static int updateInterval;
    public static int maxMapsPerUpdate;
    public static boolean debugMode;
    public static boolean enabled;

    public static void load() {
        Properties properties = new Properties();
        try {
            if (Files.notExists(FILE)) {
                Files.createDirectories(FILE.getParent());
                Files.writeString(FILE, "updateInterval=100\nmaxMapsPerUpdate=10\ndebugMode=false\nenabled=true\n");
            }
            try (Reader in = Files.newBufferedReader(FILE)) {
                properties.load(in);
            }
        } catch (IOException e) {
            // Failures are only logged; the fields are still assigned below, so any key that was
            // not loaded gets its default.
            BraleVik.LOGGER.error("Could not read or write {}", FILE, e);
        }
        updateInterval = read(properties, "updateInterval", 100, Integer::valueOf);
        maxMapsPerUpdate = read(properties, "maxMapsPerUpdate", 10, Integer::valueOf);
        debugMode = read(properties, "debugMode", false, Config::parseBoolean);
        enabled = read(properties, "enabled", true, Config::parseBoolean);
    }

    /**
     * Integer.valueOf throws NumberFormatException, a subclass of IllegalArgumentException, so
     * "abc" for updateInterval is logged here and gives 100.
     */
    private static <T> T read(Properties properties, String key, T defaultValue, Function<String, T> parse) {
        String value = properties.getProperty(key);
        try {
            return value == null ? defaultValue : parse.apply(value.trim());
        } catch (IllegalArgumentException e) {
            BraleVik.LOGGER.warn("Invalid {} '{}' in {}, using the default {}", key, value, FILE, defaultValue);
            return defaultValue;
        }
    }

    /**
     * Boolean.parseBoolean alone would turn any text but "true" into false, so "enabled=no" would
     * switch the feature off; throwing here makes read() keep the default true instead.
     */
    private static boolean parseBoolean(String value) {
        if (!value.matches("(?i)true|false")) {
            throw new IllegalArgumentException(value);
        }
        return Boolean.parseBoolean(value);
    }
}
