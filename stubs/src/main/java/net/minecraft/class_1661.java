// Stand-in for Minecraft's player inventory: 36 slots and the selected one.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] slots = new class_1799[36];
    public int selected;

    public class_1661() {
        Arrays.setAll(slots, i -> new class_1799(null, 0));
    }

    public int method_5439() { return slots.length; }
    public class_1799 method_5438(int slot) { return slots[slot]; }
}
