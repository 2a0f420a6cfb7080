package net.minecraft;

/** Stand-in for Minecraft's ServerPlayerEntity: no player leaves this server. */
public class class_3222 {
    private final String name;
    private final class_1937 world;
    public final class_1661 inventory = new class_1661();

    public class_3222(String name, class_1937 world) {
        this.name = name;
        this.world = world;
    }

    public class_2561 method_5477() { return () -> name; }

    /**
     * Always false here; Minecraft returns true once the player is removed.
     */
    public boolean method_31481() { return false; }

    public class_1937 method_51469() { return world; }

    public class_1661 method_31548() { return inventory; }
}
