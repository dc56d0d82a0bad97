// Stand-in for Minecraft's player: inventory, abilities and the hand in use.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    public class_1268 activeHand;

    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    public void method_6019(class_1268 hand) { activeHand = hand; }
    /**
     * The hand is ignored and the selected slot is always returned, even for the off hand, unlike
     * Minecraft.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(inventory.selected); }
}
