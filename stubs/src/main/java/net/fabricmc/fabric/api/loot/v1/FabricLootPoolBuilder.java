// Stand-in for Fabric API's loot pool builder: keeps what it is given and says it.
package net.fabricmc.fabric.api.loot.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes plain Objects and only records them for toString; Fabric API's builder extends the game's
 * loot pool builder with typed parts.
 */
public class FabricLootPoolBuilder {
    private Object rolls;
    private final List<Object> conditions = new ArrayList<>();
    private final List<Object> entries = new ArrayList<>();
    private final List<Object> functions = new ArrayList<>();

    public static FabricLootPoolBuilder builder() { return new FabricLootPoolBuilder(); }

    public FabricLootPoolBuilder rolls(Object rolls) {
        this.rolls = rolls;
        return this;
    }

    public FabricLootPoolBuilder conditionally(Object condition) {
        conditions.add(condition);
        return this;
    }

    public FabricLootPoolBuilder with(Object entry) {
        entries.add(entry);
        return this;
    }

    public FabricLootPoolBuilder apply(Object function) {
        functions.add(function);
        return this;
    }

    @Override
    public String toString() {
        return "pool: rolls " + rolls + ", conditions " + conditions + ", entries " + entries + ", functions " + functions;
    }
}
