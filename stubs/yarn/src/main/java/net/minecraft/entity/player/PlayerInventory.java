package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

/** Stand-in for Minecraft's PlayerInventory: the 36 main slots and the offhand. */
public class PlayerInventory {
    public final List<ItemStack> main = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offHand = Arrays.asList(ItemStack.EMPTY);
}
