// Replacement for Brigadier's suggestions builder: collects suggested words.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final List<String> words = new ArrayList<>();

    /**
     * Keeps insertion order and duplicates; Brigadier sorts and deduplicates.
     */
    public SuggestionsBuilder suggest(String text) {
        words.add(text);
        return this;
    }

    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions(words));
    }
}
