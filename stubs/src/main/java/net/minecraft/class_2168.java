// Stand-in for Minecraft's command source: a server, a permission level and where its messages go.
package net.minecraft;

import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final int level;
    private final Consumer<String> output;

    public class_2168(MinecraftServer server, int level, Consumer<String> output) {
        this.server = server;
        this.level = level;
        this.output = output;
    }

    public boolean method_9259(int level) { return this.level >= level; }
    public MinecraftServer method_9211() { return server; }
    /**
     * broadcastToOps is ignored, while Minecraft also sends the feedback to other operators.
     */
    public void method_9226(class_2585 text, boolean broadcastToOps) { output.accept(text.text()); }
    public void method_9213(class_2585 text) { output.accept("Error: " + text.text()); }
}
