// Stand-in for Minecraft's entity attributes.
package net.minecraft;

public class class_5134 {
    public static final String field_23716 = "generic.max_health";
}
