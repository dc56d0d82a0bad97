// Stand-in for Minecraft's living entity: health and the max health attribute (20 at first).
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1324 maxHealth = new class_1324(20);
    private float health = 20;

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public float method_6032() { return health; }
    /**
     * No clamping here, unlike Minecraft, which keeps health between 0 and max health.
     */
    public void method_6033(float health) { this.health = health; }
    public float method_6063() { return (float) maxHealth.method_6201(); }

    public class_1324 method_5996(String attribute) {
        return class_5134.field_23716.equals(attribute) ? maxHealth : null;
    }
}
