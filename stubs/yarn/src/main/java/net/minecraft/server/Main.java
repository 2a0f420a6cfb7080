/*
 * Unlike Minecraft's launcher, builds players from the arguments, fires the end-tick event as many
 * times as the first argument says, then prints every map's state.
 */
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.component.DataComponentTypes;
import net.minecraft.component.type.MapIdComponent;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.map.MapState;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.server.world.ServerWorld;

/** Stand-in for the Fabric loader and the server; its arguments are in the README. */
public class Main {
    public static void main(String[] args) throws Exception {
        Loader.initialize();
        System.out.print(run(args));
    }

    public static String run(String... args) {
        ServerWorld world = new ServerWorld();
        MinecraftServer server = new MinecraftServer();
        for (int i = 1; i < args.length; i++) {
            String[] player = args[i].split(":"), hands = player[1].split("/"), items = hands[0].split(",");
            ServerPlayerEntity entity = new ServerPlayerEntity(player[0], world);
            PlayerInventory inventory = entity.getInventory();
            for (int slot = 0; slot < items.length; slot++) {
                inventory.main.set(slot, stack(items[slot], world));
            }
            if (hands.length > 1) {
                inventory.offHand.set(0, stack(hands[1], world));
            }
            server.getPlayerManager().getPlayerList().add(entity);
        }
        for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) {
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
        StringBuilder report = new StringBuilder();
        world.maps.forEach((id, map) -> report.append("map ").append(id.id()).append(" ").append(map).append('\n'));
        return report.toString();
    }

    private static ItemStack stack(String item, ServerWorld world) {
        if (item.equals("-")) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = new ItemStack(item.equals("x") ? new Item() : Items.FILLED_MAP);
        // A token such as 7L gives map 7, locked, in the overworld.
        if (item.matches("\\d+[LN]?")) {
            MapIdComponent id = new MapIdComponent(Integer.parseInt(item.replaceAll("\\D", "")));
            stack.components.put(DataComponentTypes.MAP_ID, id);
            MapState map = world.maps.computeIfAbsent(id, key -> new MapState());
            map.locked = item.endsWith("L");
            map.dimension = item.endsWith("N") ? "the_nether" : "overworld";
        }
        return stack;
    }
}
