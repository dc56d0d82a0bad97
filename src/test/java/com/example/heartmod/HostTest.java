package com.example.heartmod;

import host.ServerConsole;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import org.junit.jupiter.api.BeforeEach;

/** One console for the whole run, since the mod's state is static; a fresh Steve and an empty world for each test. */
abstract class HostTest {
    /**
     * Built once; the checked exception is wrapped because a static initializer may not throw it.
     */
    static final ServerConsole host = start();
    final List<String> out = new ArrayList<>();
    class_3222 player;

    private static ServerConsole start() {
        try {
            return new ServerConsole();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @BeforeEach
    void freshPlayer() {
        player = host.spawn(new class_2985());
        // Clears dropped items left by earlier tests.
        host.world.entities.clear();
    }

    void run(String... lines) {
        for (String line : lines) host.run(line, out::add);
    }

    List<String> advancements() {
        // Reads host.player, so it follows the new object after a respawn.
        return host.player.method_14236().completed().stream().map(Object::toString).toList();
    }
}
