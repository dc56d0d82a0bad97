// Stand-in for Minecraft's game rules: boolean rules by name, on until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    public static final String field_19395 = "naturalRegeneration";
    private final Map<String, class_4310> rules = new HashMap<>();

    public class_4310 method_20746(String key) {
        return rules.computeIfAbsent(key, k -> new class_4310());
    }

    public static class class_4310 {
        private boolean value = true;

        public boolean method_20753() { return value; }
        /**
         * The server is ignored, so no change is reported, unlike Minecraft.
         */
        public void method_20758(boolean value, MinecraftServer server) { this.value = value; }
    }
}
