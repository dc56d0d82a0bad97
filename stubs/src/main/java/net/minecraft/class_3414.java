// Stand-in for Minecraft's sound event, known by name.
package net.minecraft;

public record class_3414(String name) {
}
