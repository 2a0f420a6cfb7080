package net.minecraft.server;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Stand-in for the NeoForge loader and the server; its arguments are in the README. */
public class Main {
    public static void main(String[] args) throws Exception {
        load();
        System.out.print(run(args));
    }

    public static void load() throws Exception {
        ClassLoader classes = Main.class.getClassLoader();
        URL modsToml = classes.getResource("META-INF/neoforge.mods.toml");
        // Only the first mod in neoforge.mods.toml is loaded; NeoForge loads every listed mod.
        String modId = new TomlParser().parse(modsToml).<List<UnmodifiableConfig>>get("mods").get(0).get("modId");
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Class<?> type = Class.forName(root.relativize(file).toString()
                    .replaceAll("\\.class$", "").replace('/', '.'), false, classes);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    // This needs a public (IEventBus, ModContainer) constructor; NeoForge also
                    // accepts other parameter sets, such as ones with Dist.
                    type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
                }
            }
        }
        container.configs.forEach((type, spec) -> {
            Path file = Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
            // A missing file is not created here and the values keep their defaults; NeoForge
            // writes the file with the defaults.
            if (Files.exists(file)) {
                spec.acceptConfig(new TomlParser().parse(file, FileNotFoundAction.THROW_ERROR));
            }
        });
        modBus.post(new FMLCommonSetupEvent());
    }

    public static String run(String... args) {
        ServerLevel level = new ServerLevel("overworld");
        List<ServerPlayer> players = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            players.add(player(args[i], level));
        }
        for (int tick = Integer.parseInt(args[0]); tick > 0; tick--) {
            // Posts only PlayerTickEvent.Post; NeoForge posts Pre before it on each tick.
            players.forEach(player -> NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player)));
        }
        StringBuilder report = new StringBuilder();
        level.maps.forEach((id, map) -> report.append("map ").append(id.id()).append(" ").append(map).append('\n'));
        return report.toString();
    }

    public static ServerPlayer player(String arg, ServerLevel level) {
        String[] player = arg.split(":"), hands = player[1].split("/"), items = hands[0].split(",");
        ServerPlayer entity = new ServerPlayer(player[0], level);
        for (int slot = 0; slot < items.length; slot++) {
            entity.getInventory().slots[slot] = stack(items[slot], level);
        }
        if (hands.length > 1) {
            entity.getInventory().slots[Inventory.SLOT_OFFHAND] = stack(hands[1], level);
        }
        return entity;
    }

    private static ItemStack stack(String item, ServerLevel level) {
        if (item.equals("-")) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = new ItemStack(item.equals("x") ? new Item() : Items.FILLED_MAP);
        if (item.matches("\\d+[LN]?")) {
            MapId id = new MapId(Integer.parseInt(item.replaceAll("\\D", "")));
            stack.components.put(DataComponents.MAP_ID, id);
            MapItemSavedData map = level.maps.computeIfAbsent(id, key -> new MapItemSavedData());
            map.locked = item.endsWith("L");
            map.dimension = item.endsWith("N") ? "the_nether" : "overworld";
        }
        return stack;
    }
}
