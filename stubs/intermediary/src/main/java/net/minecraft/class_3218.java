package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's ServerWorld. */
public class class_3218 extends class_1937 {
    public final Map<class_9209, class_22> maps = new LinkedHashMap<>();

    /**
     * Reads only the public maps field, unlike Minecraft, which loads map state from saved data.
     */
    public class_22 method_17891(class_9209 id) { return maps.get(id); }
}
