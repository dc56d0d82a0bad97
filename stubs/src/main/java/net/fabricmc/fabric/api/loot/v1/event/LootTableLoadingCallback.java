// Stand-in for Fabric API's loot table loading event.
package net.fabricmc.fabric.api.loot.v1.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.loot.v1.FabricLootSupplierBuilder;
import net.minecraft.class_2960;

@FunctionalInterface
public interface LootTableLoadingCallback {
    Event<LootTableLoadingCallback> EVENT = new Event<>();

    void onLootTableLoading(Object resourceManager, Object lootManager, class_2960 id, FabricLootSupplierBuilder supplier, Object setter);
}
