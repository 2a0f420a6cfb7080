package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;

/** Stand-in for Minecraft's ItemStack. */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    /**
     * Empty only for a null item; Minecraft also counts air and a zero count.
     */
    public boolean isEmpty() { return item == null; }

    public boolean is(Item item) { return this.item == item; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }
}
