// Replacement for Brigadier's argument type: parses one word, throwing IllegalArgumentException with a message.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
    T parse(String word);
}
