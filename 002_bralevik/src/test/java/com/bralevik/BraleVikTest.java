/*
 * Runs the NeoForge variant through the stub loader. start() writes a common TOML holding only
 * updateInterval, loads the mod and keeps the two numbers it reads. Before each test, settings("")
 * gives every value its default, because the stub spec maps a missing key to the default; tests
 * that need other values pass just the keys they change.
 */
package com.bralevik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BraleVikTest {
    static List<Integer> loaded;

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(Path.of("config"));
        // 5 lies below the allowed range, so loaded holds 20 for it, and the missing
        // maxMapsPerUpdate gives 10.
        Files.writeString(Path.of("config", "bralevik-common.toml"), "[\"BraleVik Configuration\"]\nupdateInterval = 5\n");
        Main.load();
        loaded = List.of(Config.UPDATE_INTERVAL.get(), Config.MAX_MAPS_PER_UPDATE.get());
    }

    @BeforeEach
    void settings() {
        settings("");
    }

    static void settings(String toml) {
        // Keys go under the "BraleVik Configuration" table because each value is looked up by its
        // section path plus its key.
        Config.SPEC.acceptConfig(new TomlParser().parse("[\"BraleVik Configuration\"]\n" + toml));
    }

    @Test
    void startReadsTheFileClampingOutOfRangeValuesAndDefaultingMissingKeys() {
        assertEquals(List.of(20, 10), loaded);
    }

    @Test
    void eachPlayerUpdatesUnlockedMapsOfItsDimensionEachInterval() {
        // Map 3 is a nether map while the level is the overworld, so it stays unexplored.
        assertEquals("map 1 overworld {Alex=2}\nmap 2 locked overworld {}\nmap 3 the_nether {}\n"
            + "map 4 overworld {Steve=2}\n", Main.run("200", "Alex:1,2L,3N,x,?", "Steve:4"));
    }

    @Test
    void budgetIsPerPlayerAndDisabledUpdatesNothing() {
        settings("maxMapsPerUpdate = 1");
        // The budget of one is per player: Alex updates map 1 but not map 2, yet Steve still
        // updates map 3.
        assertEquals("map 1 overworld {Alex=1}\nmap 2 overworld {}\nmap 3 overworld {Steve=1}\n",
            Main.run("100", "Alex:1,2", "Steve:3"));
        settings("enabled = false");
        assertEquals("map 1 overworld {}\n", Main.run("100", "Alex:1"));
    }

    @Test
    void removedAndNonServerPlayersAreSkipped() {
        ServerLevel level = new ServerLevel("overworld");
        ServerPlayer alex = Main.player("Alex:1", level);
        alex.removed = true;
        // 100 ticks reach one update, as in the test above, yet map 1 stays unexplored for both
        // kinds of player.
        for (int tick = 0; tick < 100; tick++) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(alex));
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(new Player()));
        }
        assertEquals("[overworld {}]", level.maps.values().toString());
    }
}
