package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes. */
public class class_9334 {
    public static final class_9331<class_9209> field_49646 = new class_9331<>();
}
