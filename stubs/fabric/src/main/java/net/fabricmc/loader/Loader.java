package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

/** Stand-in for fabric-loader: calls the "main" entrypoints of each fabric.mod.json. */
public final class Loader {
    public static void initialize() throws Exception {
        ClassLoader classes = Loader.class.getClassLoader();
        for (URL url : Collections.list(classes.getResources("fabric.mod.json"))) {
            try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                // Only plain class-name strings are read; fabric-loader also accepts objects with
                // "value" and "adapter".
                for (JsonElement entrypoint : JsonParser.parseReader(in).getAsJsonObject()
                        .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                    ((ModInitializer) Class.forName(entrypoint.getAsString(), true, classes)
                        .getDeclaredConstructor().newInstance()).onInitialize();
                }
            }
        }
    }
}
