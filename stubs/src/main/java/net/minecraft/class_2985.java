// Stand-in for a player's advancement progress: the criteria recorded per advancement.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final Map<class_161, Set<String>> progress = new LinkedHashMap<>();

    /**
     * Only records the criterion, while Minecraft also grants rewards and announces a completed
     * advancement.
     */
    public boolean method_12878(class_161 advancement, String criterion) {
        return advancement.criteria().contains(criterion)
                && progress.computeIfAbsent(advancement, a -> new HashSet<>()).add(criterion);
    }

    public List<class_2960> completed() {
        return progress.entrySet().stream()
                .filter(e -> e.getValue().containsAll(e.getKey().criteria()))
                .map(e -> e.getKey().id()).toList();
    }
}
