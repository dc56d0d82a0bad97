// Stand-in for Fabric API's loot table builder: keeps the pools added to it.
package net.fabricmc.fabric.api.loot.v1;

import java.util.ArrayList;
import java.util.List;

public class FabricLootSupplierBuilder {
    public final List<FabricLootPoolBuilder> pools = new ArrayList<>();

    public FabricLootSupplierBuilder pool(FabricLootPoolBuilder pool) {
        pools.add(pool);
        return this;
    }
}
