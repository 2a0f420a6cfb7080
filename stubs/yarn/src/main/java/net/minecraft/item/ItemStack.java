package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.component.ComponentType;

/** Stand-in for Minecraft's ItemStack. */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public final Map<ComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    /**
     * Empty only when the item is null, while Minecraft also treats air or a zero count as empty.
     */
    public boolean isEmpty() { return item == null; }

    public boolean isOf(Item item) { return this.item == item; }

    @SuppressWarnings("unchecked")
    public <T> T get(ComponentType<T> type) { return (T) components.get(type); }
}
