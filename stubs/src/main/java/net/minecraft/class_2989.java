// Stand-in for Minecraft's advancement loader: reads data/<ns>/advancements/<path>.json from the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2989 {
    private final Map<class_2960, Optional<class_161>> loaded = new HashMap<>();

    public class_161 method_12896(class_2960 id) {
        // Loads each advancement lazily from the classpath on its first request and caches a miss
        // as empty, while Minecraft loads all advancements when data is reloaded.
        return loaded.computeIfAbsent(id, this::load).orElse(null);
    }

    private Optional<class_161> load(class_2960 id) {
        String path = "data/" + id.namespace() + "/advancements/" + id.path() + ".json";
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            if (in == null) return Optional.empty();
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return Optional.of(new class_161(id, json.getAsJsonObject("criteria").keySet()));
        } catch (java.io.IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
