// Stand-in for Minecraft's identifier: namespace and path, written ns:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /**
     * No character check, unlike Minecraft, which throws on an invalid id.
     */
    public class_2960(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String method_12832() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
