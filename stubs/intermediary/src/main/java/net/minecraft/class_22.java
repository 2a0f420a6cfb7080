package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Minecraft's MapState. */
public class class_22 {
    public boolean field_17403;
    public String dimension;
    public final Map<String, Integer> exploredBy = new TreeMap<>();

    /**
     * Empty here; Minecraft's tracks the player and markers.
     */
    public void method_102(class_3222 player, class_1799 stack) { }

    @Override
    public String toString() { return (field_17403 ? "locked " : "") + dimension + " " + exploredBy; }
}
