// Stand-in for Minecraft's server player: a player with advancement progress in a server world.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_2985 advancements;

    public class_3222(class_3218 world, double x, double y, double z, class_2985 advancements) {
        super(world, x, y, z);
        this.advancements = advancements;
    }

    public class_2985 method_14236() { return advancements; }
    public class_3218 method_14220() { return (class_3218) world; }
}
