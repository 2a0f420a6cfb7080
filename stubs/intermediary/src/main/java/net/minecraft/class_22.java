package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in for Minecraft's MapState (intermediary class_22): an update records who carried the map. */
public class class_22 {
    public boolean field_17403;
    public String dimension;
    public final Map<String, Integer> carriedBy = new TreeMap<>();

    public void method_102(class_3222 player, class_1799 stack) {
        carriedBy.merge(player.method_5477().getString(), 1, Integer::sum);
    }

    @Override
    public String toString() { return (field_17403 ? "locked " : "") + dimension + " " + carriedBy; }
}
