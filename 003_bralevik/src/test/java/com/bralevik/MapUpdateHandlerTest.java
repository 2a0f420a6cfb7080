/*
 * Tests which slots the NeoForge handler updates and how the offhand relates to the budget.
 */
package com.bralevik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class MapUpdateHandlerTest {
    @Test
    void updatesSlotsUpTo35WithinTheBudgetThenTheOffhandPastIt() throws Exception {
        Main.load();
        assertEquals("map 1 overworld {Alex=2}\nmap 2 locked overworld {}\nmap 3 the_nether {}\nmap 7 overworld {}\n"
            + "map 5 overworld {Alex=2}\n", Main.run("200", "Alex:1,2L,3N,x,?," + "-,".repeat(31) + "7/5"));
        Config.SPEC.acceptConfig(new TomlParser().parse("[\"BraleVik Configuration\"]\nmaxMapsPerUpdate = 1"));
        // Map 1 spends the budget of one and map 2 waits, yet offhand map 5 still updates.
        assertEquals("map 1 overworld {Alex=1}\nmap 2 overworld {}\nmap 5 overworld {Alex=1}\n",
            Main.run("100", "Alex:1,2/5"));
    }
}
