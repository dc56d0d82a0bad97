// Stand-in for Minecraft's item loot entry.
package net.minecraft;

public record class_77(class_1792 item) {
    public static class_77 method_411(class_1792 item) { return new class_77(item); }

    @Override
    public String toString() { return "item " + class_2378.field_11142.method_10221(item); }
}
