/*
 * Tests how the Fabric handler treats the offhand.
 */
package com.bralevik;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.fabricmc.loader.Loader;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class MapUpdateHandlerTest {
    @Test
    void updatesMainInventoryThenOffhandWithWhatIsLeftOfTheBudget() throws Exception {
        Loader.initialize();
        // With budget to spare, offhand map 5 updates along with map 1.
        assertEquals("map 1 overworld {Alex=2}\nmap 2 locked overworld {}\nmap 5 overworld {Alex=2}\n",
            Main.run("200", "Alex:1,2L,x,?/5"));
        Config.maxMapsPerUpdate = 1;
        // Map 1 spends the budget of one, so offhand map 5 gets no update.
        assertEquals("map 1 overworld {Alex=1}\nmap 5 overworld {}\n", Main.run("100", "Alex:1/5"));
    }
}
