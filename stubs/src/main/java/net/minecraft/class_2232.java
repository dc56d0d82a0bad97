// Stand-in for Minecraft's identifier argument: ns:path, or a path in the minecraft namespace.
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

public class class_2232 implements ArgumentType<class_2960> {
    public static class_2232 method_9441() { return new class_2232(); }

    public static class_2960 method_9443(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2960.class);
    }

    @Override
    public class_2960 parse(String word) {
        // Throws IllegalArgumentException, where Minecraft's argument throws a
        // CommandSyntaxException.
        if (!word.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+")) throw new IllegalArgumentException("Invalid identifier: " + word);
        return new class_2960(word);
    }
}
