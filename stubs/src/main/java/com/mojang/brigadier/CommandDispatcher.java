// Replacement for Brigadier's dispatcher: walks input word by word through the registered tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.List;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        root.then(command);
        return command;
    }

    /** Runs the command; an unknown or incomplete command or a bad argument throws with its message. */
    public int execute(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        Command<S> command = walk(input, context).getCommand();
        // Brigadier throws CommandSyntaxException here and reports a missing command with its
        // unknown-command error, not a separate incomplete message.
        if (command == null) throw new IllegalArgumentException("Incomplete command: " + input);
        return command.run(context);
    }

    /** What may follow the given complete words. */
    public List<String> complete(String input, S source) {
        CommandContext<S> context = new CommandContext<>(source);
        SuggestionsBuilder builder = new SuggestionsBuilder();
        try {
            for (ArgumentBuilder<S, ?> child : walk(input, context).getChildren()) {
                if (child.getRequirement().test(source)) child.listSuggestions(context, builder);
            }
        } catch (IllegalArgumentException e) {
            return List.of();
        }
        return builder.buildFuture().join().getList();
    }

    private ArgumentBuilder<S, ?> walk(String input, CommandContext<S> context) {
        ArgumentBuilder<S, ?> node = root;
        for (String word : input.isBlank() ? new String[0] : input.trim().split(" +")) {
            ArgumentBuilder<S, ?> next = null;
            String error = "Unknown command: " + input;
            for (ArgumentBuilder<S, ?> child : node.getChildren()) {
                // The first accepting child in registration order wins, whereas Brigadier prefers
                // a matching literal over argument nodes.
                if (next != null || !child.getRequirement().test(context.getSource())) continue;
                try {
                    if (child.accepts(word, context)) next = child;
                } catch (IllegalArgumentException e) {
                    error = e.getMessage();
                }
            }
            if (next == null) throw new IllegalArgumentException(error);
            node = next;
        }
        return node;
    }
}
