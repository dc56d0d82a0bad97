// Stand-in for Minecraft's entity: a world, a position, a 0.6 x 1.8 box and whether it is in lava.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    protected final class_1937 world;
    private final double x, y, z;
    public boolean inLava;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 server ? server.server : null;
    }

    /**
     * Every entity gets this 0.6 by 1.8 box, unlike Minecraft, where size depends on entity type.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public boolean method_5771() { return inLava; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
}
