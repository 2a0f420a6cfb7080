package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/** Stand-in for Minecraft's Inventory: slots 0-35 main, 36-39 armour, 40 offhand. */
public class Inventory {
    public static final int INVENTORY_SIZE = 36;
    public static final int SLOT_OFFHAND = 40;
    public final ItemStack[] slots = new ItemStack[41];

    public Inventory() { Arrays.fill(slots, ItemStack.EMPTY); }

    public int getContainerSize() { return slots.length; }

    /**
     * Slot 41 or above throws here; Minecraft returns the empty stack.
     */
    public ItemStack getItem(int slot) { return slots[slot]; }
}
