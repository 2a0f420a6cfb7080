package net.minecraft;

/** Stand-in for Minecraft's FilledMapItem: records who explored the map. */
public class class_1806 extends class_1792 {
    public void method_7998(class_1937 world, class_3222 entity, class_22 state) {
        state.exploredBy.merge(entity.method_5477().getString(), 1, Integer::sum);
    }
}
