// Stand-in for Minecraft's registry: values by identifier, in the order registered.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> implements Iterable<T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T value) {
        registry.entries.put(id, value);
        return value;
    }

    public class_2960 method_10221(T value) {
        // Unregistered values give null, while Minecraft's item registry returns its default id
        // instead.
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public boolean method_10250(class_2960 id) { return entries.containsKey(id); }
    public T method_10223(class_2960 id) { return entries.get(id); }

    @Override
    public Iterator<T> iterator() { return entries.values().iterator(); }
}
