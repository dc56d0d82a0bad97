// Stand-in for Minecraft's server: holds the game rules, the players and the advancements.
package net.minecraft.server;

import net.minecraft.class_1928;
import net.minecraft.class_2989;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_1928 gameRules = new class_1928();
    private final class_3324 playerManager = new class_3324();
    private final class_2989 advancementLoader = new class_2989();

    public class_1928 method_3767() { return gameRules; }
    public class_3324 method_3760() { return playerManager; }
    public class_2989 method_3851() { return advancementLoader; }
}
