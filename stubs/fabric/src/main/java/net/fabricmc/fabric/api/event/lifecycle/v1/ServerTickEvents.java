/*
 * Listeners run in registration order, without the phases that Fabric API offers.
 */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

/** Stand-in for fabric-api's ServerTickEvents. */
public final class ServerTickEvents {
    public static final Event END_SERVER_TICK = new Event();

    public interface EndTick {
        void onEndTick(MinecraftServer server);
    }

    public static final class Event {
        private final List<EndTick> listeners = new ArrayList<>();

        public void register(EndTick listener) { listeners.add(listener); }

        public EndTick invoker() { return server -> listeners.forEach(listener -> listener.onEndTick(server)); }
    }
}
