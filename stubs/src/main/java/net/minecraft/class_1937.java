// Stand-in for Minecraft's world: client or server, and sounds, which it prints.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;

    public class_1937(boolean client) { this.field_9236 = client; }

    public void method_8465(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        System.out.printf("sound %s (%s) at %.1f %.1f %.1f, volume %s, pitch %s%n", sound.name(), category, x, y, z, volume, pitch);
    }
}
