package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

/** Stand-in for NeoForge's FMLCommonSetupEvent. */
public class FMLCommonSetupEvent extends Event {
}
