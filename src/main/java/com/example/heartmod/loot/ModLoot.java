/*
 * Hooks the loot-table loading event so that each loading table's path is sorted into one of three
 * chest groups. A matching table gets an extra pool that rolls once and, with a configured
 * percentage chance, gives one heart crystal; other tables are left as they are. The checks run in
 * the order villager, hard-mob, then nether/end, so a path matching several groups takes the first
 * group's chance.
 */
package com.example.heartmod.loot;

import com.example.heartmod.HeartMod;
import com.example.heartmod.item.ModItems;

import net.fabricmc.fabric.api.loot.v1.FabricLootPoolBuilder;
import net.fabricmc.fabric.api.loot.v1.event.LootTableLoadingCallback;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_77;

public class ModLoot {

    public static void register() {
        LootTableLoadingCallback.EVENT.register((resourceManager, manager, id, supplier, setter) -> {
            String path = id.method_12832();
            HeartMod mod = HeartMod.getInstance();

            float chance;

            if (isVillagerChest(path)) {
                // Config values are percentages: 25 becomes 0.25.
                chance = mod.getConfig().getVillagerLootChance() / 100.0f;
            } else if (isHardMobChest(path)) {
                chance = mod.getConfig().getHardMobLootChance() / 100.0f;
            } else if (isNetherOrEndChest(path)) {
                chance = mod.getConfig().getNetherEndLootChance() / 100.0f;
            } else {
                return; // Skip other loot tables
            }

            // One roll, gated by the random chance, yields exactly one crystal. The pool is added
            // on top of the table's existing pools.
            FabricLootPoolBuilder pool = FabricLootPoolBuilder.builder()
                    .rolls(class_44.method_32448(1.0f))
                    .conditionally(class_219.method_932(chance))
                    .with(class_77.method_411(ModItems.HEART_CRYSTAL))
                    .apply(class_141.method_621(class_44.method_32448(1.0f)));

            supplier.pool(pool);
        });
    }

    private static boolean isVillagerChest(String path) {
        // Substring match within chest tables, so any chest table whose path contains "village" counts.
        return path.startsWith("chests/") && path.contains("village");
    }

    private static boolean isHardMobChest(String path) {
        // These are plain substring checks on the whole path, not limited to chest tables as the
        // villager check is.
        return path.contains("pillager_outpost") ||
               path.contains("woodland_mansion") ||
               path.contains("stronghold_library") ||
               path.contains("stronghold_crossing") ||
               path.contains("stronghold_corridor") ||
               path.contains("desert_pyramid") ||
               path.contains("jungle_temple");
    }

    private static boolean isNetherOrEndChest(String path) {
        return path.contains("bastion") ||
               path.contains("nether_bridge") ||
               path.contains("end_city");
    }
}
