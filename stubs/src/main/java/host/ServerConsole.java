// Stand-in for the dedicated server and its console: loads the mods named in fabric.mod.json and plays the host for one player.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.loot.v1.FabricLootPoolBuilder;
import net.fabricmc.fabric.api.loot.v1.FabricLootSupplierBuilder;
import net.fabricmc.fabric.api.loot.v1.event.LootTableLoadingCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class ServerConsole {
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = new class_3218(server);
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public class_3222 player;

    public ServerConsole() throws Exception {
        // Registers only these two vanilla items, whereas the game's registry holds every vanilla
        // item, so any other minecraft id is unknown here.
        for (String id : List.of("minecraft:diamond", "minecraft:apple")) {
            class_2378.method_10230(class_2378.field_11142, new class_2960(id), new class_1792(new class_1792.class_1793()));
        }
        try (Reader in = new InputStreamReader(getClass().getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entry : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        spawn(new class_2985());
        CommandRegistrationCallback.EVENT.invoke(callback -> callback.register(dispatcher, true));
        ServerLifecycleEvents.SERVER_STARTED.invoke(callback -> callback.onServerStarted(server));
    }

    public static void main(String[] args) throws Exception {
        ServerConsole console = new ServerConsole();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                console.run(line.trim(), System.out::println);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }

    /** A new player object for Steve, with full health, an empty inventory and the given progress, in the old one's place. */
    public class_3222 spawn(class_2985 advancements) {
        List<class_3222> players = server.method_3760().method_14571();
        players.remove(player);
        player = new class_3222(world, 0, 64, 0, advancements);
        players.add(player);
        return player;
    }

    public void run(String line, Consumer<String> out) {
        String[] words = line.split(" +");
        String rest = line.substring(words[0].length()).trim();
        class_2168 source = new class_2168(server, 4, out);
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), source);
            } catch (IllegalArgumentException e) {
                out.accept("Error: " + e.getMessage());
            }
            return;
        }
        switch (words[0]) {
            case "give" -> give(item(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
            case "use" -> use(item(words[1]));
            case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
            case "lava" -> {
                class_1542 entity = new class_1542(world, player.method_23317() + 1, player.method_23318(), player.method_23321(), new class_1799(item(words[1]), 1));
                entity.inLava = true;
                world.entities.add(entity);
            }
            case "respawn" -> respawn();
            case "loot" -> {
                List<FabricLootPoolBuilder> pools = loot(new class_2960(words[1]));
                out.accept(pools.isEmpty() ? "no pools added" : pools.stream().map(Object::toString).collect(Collectors.joining("\n")));
            }
            case "complete" -> out.accept("suggestions: " + String.join(" ", dispatcher.complete(rest, source)));
            default -> throw new IllegalArgumentException("Unknown verb: " + words[0]);
        }
        out.accept(status());
    }

    private class_1792 item(String id) {
        class_1792 item = class_2378.field_11142.method_10223(new class_2960(id));
        if (item == null) throw new IllegalArgumentException("Unknown item: " + id);
        return item;
    }

    private void give(class_1792 item, int count) {
        class_1799[] slots = player.method_31548().slots;
        // Fills empty slots only and never tops up a partial stack, as a vanilla inventory does.
        for (int i = 0; i < slots.length && count > 0; i++) {
            if (slots[i].isEmpty()) {
                slots[i] = new class_1799(item, Math.min(count, item.maxCount));
                count -= slots[i].method_7947();
            }
        }
    }

    private void use(class_1792 item) {
        class_1661 inventory = player.method_31548();
        inventory.selected = IntStream.range(0, inventory.method_5439())
                .filter(i -> !inventory.method_5438(i).isEmpty() && inventory.method_5438(i).method_7909() == item)
                .findFirst().orElseThrow(() -> new IllegalArgumentException("Steve has none of that item"));
        class_1799 stack = inventory.method_5438(inventory.selected);
        player.activeHand = null;
        item.method_7836(world, player, class_1268.field_5808);
        if (player.activeHand == null) return;
        tick(item.method_7881(stack));
        item.method_7861(stack, world, player);
        player.activeHand = null;
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            // Only fires the end-of-tick listeners; unlike a real server tick, no world, entity or
            // player update runs.
            ServerTickEvents.END_SERVER_TICK.invoke(callback -> callback.onEndTick(server));
        }
    }

    private void respawn() {
        class_3222 old = player;
        class_3222 fresh = spawn(old.method_14236());
        // Copies every slot into the new player even though alive is false, which vanilla does on
        // death only under the keepInventory rule.
        System.arraycopy(old.method_31548().slots, 0, fresh.method_31548().slots, 0, fresh.method_31548().method_5439());
        ServerPlayerEvents.COPY_FROM.invoke(callback -> callback.copyFromPlayer(old, fresh, false));
        ServerPlayerEvents.AFTER_RESPAWN.invoke(callback -> callback.afterRespawn(old, fresh, false));
    }

    private List<FabricLootPoolBuilder> loot(class_2960 id) {
        FabricLootSupplierBuilder supplier = new FabricLootSupplierBuilder();
        // Passes null for the resource manager, loot manager and table setter that the game
        // supplies, so a listener that uses them fails here.
        LootTableLoadingCallback.EVENT.invoke(callback -> callback.onLootTableLoading(null, null, id, supplier, null));
        return supplier.pools;
    }

    private String status() {
        String inventory = Arrays.stream(player.method_31548().slots).filter(stack -> !stack.isEmpty())
                .map(stack -> class_2378.field_11142.method_10221(stack.method_7909()) + " x" + stack.method_7947())
                .collect(Collectors.joining(", "));
        return "Steve: health " + player.method_6032() + "/" + player.method_6063()
                + ", naturalRegeneration " + server.method_3767().method_20746(class_1928.field_19395).method_20753()
                + ", inventory [" + inventory + "], advancements " + player.method_14236().completed();
    }
}
