package net.minecraft.component;

import net.minecraft.component.type.MapIdComponent;

/** Stand-in for Minecraft's DataComponentTypes. */
public class DataComponentTypes {
    public static final ComponentType<MapIdComponent> MAP_ID = new ComponentType<>();
}
