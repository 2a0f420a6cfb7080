/*
 * Runs the Fabric variant through the stub loader and server. start() deletes the config so that
 * the loader writes it afresh, and keeps that text. After each test the file is deleted and loaded
 * again, which restores the defaults that a test changed.
 */
package com.bralevik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Loader;
import net.minecraft.server.Main;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BraleVikTest {
    static final Path FILE = Path.of("config", "bralevik.properties");
    static String written;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        Loader.initialize();
        written = Files.readString(FILE);
    }

    @AfterEach
    void defaults() throws Exception {
        Files.delete(FILE);
        Config.load();
    }

    @Test
    void startWritesTheDefaultsAndUpdatesCarriedMapsEachInterval() throws Exception {
        assertEquals("updateInterval=100\nmaxMapsPerUpdate=10\ndebugMode=false\nenabled=true\n", written);
        // 200 ticks with Alex holding maps 1, locked 2 and 3, plus a plain item and an id-less
        // map: each unlocked map gets two updates and the locked one none.
        assertEquals("map 1 overworld {Alex=2}\nmap 2 locked overworld {}\nmap 3 overworld {Alex=2}\n"
            + "map 4 overworld {Steve=2}\n", Main.run("200", "Alex:1,2L,x,?,3", "Steve:4"));
    }

    @Test
    void budgetIsSharedByAllPlayersAndDisabledUpdatesNothing() {
        Config.maxMapsPerUpdate = 1;
        // With a budget of one, Alex's map uses it and Steve's map 2 stays unexplored.
        assertEquals("map 1 overworld {Alex=1}\nmap 2 overworld {}\n", Main.run("100", "Alex:1", "Steve:2"));
        Config.enabled = false;
        assertEquals("map 1 overworld {}\n", Main.run("100", "Alex:1"));
    }

    @Test
    void valueThatDoesNotParseKeepsItsDefault() throws Exception {
        // debugMode is left out, so it stays false; "abc" and "no" fall back to 100 and true.
        Files.writeString(FILE, "updateInterval=abc\nmaxMapsPerUpdate=2\nenabled=no\n");
        Config.load();
        assertEquals(List.of(100, 2, true), List.of(Config.updateInterval, Config.maxMapsPerUpdate, Config.enabled));
    }
}
