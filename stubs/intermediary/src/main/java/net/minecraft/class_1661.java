package net.minecraft;

import java.util.Arrays;

/** Stand-in for Minecraft's PlayerInventory: slots 0-35 main, 36-39 armour, 40 offhand. */
public class class_1661 {
    public final class_1799[] slots = new class_1799[41];

    public class_1661() { Arrays.fill(slots, class_1799.field_8037); }

    public int method_5439() { return slots.length; }

    public class_1799 method_5438(int slot) { return slots[slot]; }
}
