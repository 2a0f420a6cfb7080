package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_22;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9209;
import net.minecraft.class_9334;

/** Stand-in for the Fabric loader and the server; its arguments are in the README. */
public class Main {
    public static void main(String[] args) throws Exception {
        Loader.initialize();
        System.out.print(run(args));
    }

    /**
     * Unlike Minecraft's Main, this starts no server: args[0] is the tick count, and each
     * "name:items/offhand" argument adds a player, whose items are "-" empty, "x" plain, "7", "7L"
     * locked or "7N" nether map 7, and other text an id-less map.
     */
    public static String run(String... args) {
        class_3218 world = new class_3218();
        MinecraftServer server = new MinecraftServer();
        for (int i = 1; i < args.length; i++) {
            String[] player = args[i].split(":"), hands = player[1].split("/"), items = hands[0].split(",");
            class_3222 entity = new class_3222(player[0], world);
            for (int slot = 0; slot < items.length; slot++) {
                entity.inventory.slots[slot] = stack(items[slot], world);
            }
            if (hands.length > 1) {
                entity.inventory.slots[40] = stack(hands[1], world);
            }
            server.method_3760().players.add(entity);
        }
        for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) {
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
        StringBuilder report = new StringBuilder();
        world.maps.forEach((id, map) -> report.append("map ").append(id.comp_2315()).append(" ").append(map).append('\n'));
        return report.toString();
    }

    private static class_1799 stack(String item, class_3218 world) {
        if (item.equals("-")) {
            return class_1799.field_8037;
        }
        class_1799 stack = new class_1799(item.equals("x") ? new class_1792() : class_1802.field_8204);
        if (item.matches("\\d+[LN]?")) {
            class_9209 id = new class_9209(Integer.parseInt(item.replaceAll("\\D", "")));
            stack.components.put(class_9334.field_49646, id);
            class_22 map = world.maps.computeIfAbsent(id, key -> new class_22());
            map.field_17403 = item.endsWith("L");
            map.dimension = item.endsWith("N") ? "the_nether" : "overworld";
        }
        return stack;
    }
}
