// Replacement for Brigadier's literal node: matches one fixed word.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    @Override
    public boolean accepts(String word, CommandContext<S> context) { return literal.equals(word); }

    @Override
    public void listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) { builder.suggest(literal); }

    @Override
    protected LiteralArgumentBuilder<S> getThis() { return this; }
}
