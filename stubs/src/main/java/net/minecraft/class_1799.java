// Stand-in for Minecraft's item stack: an item and a count.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives the stored item, or null, even at count zero, unlike Minecraft, which gives air for an
     * empty stack.
     */
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }
    public void method_7934(int amount) { count -= amount; }
    public boolean isEmpty() { return item == null || count <= 0; }
}
