/*
 * Mod entry point that sets each player's max health to baseHearts plus heartsPerItem for each
 * heart item held, and grants advancements. onInitialize registers items and loot, turns off
 * naturalRegeneration when a server starts, and recomputes health on respawn and copy. Every
 * tickInterval ticks it runs a pass over all players that recomputes health only when their item
 * count has changed, then checks heart totals and nearby lava. The bandage handlers are called
 * from outside this class. Per-player counts live in weak maps keyed by player object.
 */
package com.example.heartmod;

import com.example.heartmod.command.HeartModCommand;
import com.example.heartmod.item.ModItems;
import com.example.heartmod.loot.ModLoot;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1324;
import net.minecraft.class_1542;
import net.minecraft.class_161;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.server.MinecraftServer;

public class HeartMod implements ModInitializer {
    /**
     * Null until onInitialize runs, so getInstance returns null before that.
     */
    private static HeartMod INSTANCE;
    public static HeartMod getInstance() {
        return INSTANCE;
    }
    /**
     * Built before onInitialize runs. The command edits this same object, so its changes reach the
     * next tick pass.
     */
    private final HeartModConfig config = new HeartModConfig();
    /**
     * Weak keys mean a new player object, such as newPlayer after respawn, starts with no entry.
     * Entries drop once their player object is unreachable.
     */
    private final Map<class_3222, Integer> previousCrystalCounts = new WeakHashMap<>();
    private final Map<class_3222, Integer> bandagesUsed = new WeakHashMap<>();
    private final Map<class_3222, Integer> enhancedBandagesUsed = new WeakHashMap<>();
    /**
     * Ticks since the last player pass. The tick handler resets it to 0 each time the pass runs.
     */
    private int tickCounter = 0;

    public static final String MOD_ID = "heartmod";

    @Override
    public void onInitialize() {
    	INSTANCE = this;
        System.out.println("[HeartMod] Mod initialized!");

        ModItems.registerItems();
        ModLoot.register();

        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            class_1928.class_4310 regenRule = server.method_3767().method_20746(class_1928.field_19395);
            // Writes only when the rule is currently on, so the message is printed only when
            // something changes.
            if (regenRule.method_20753()) {
                regenRule.method_20758(false, server);
                System.out.println("[HeartMod] Natural regeneration turned off (gamerule naturalRegeneration=false).");
            }
        });
        // The new player object has no map entry, so health is recomputed here directly rather
        // than through the change check.
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            updateHealthFromCrystals(newPlayer);
        });
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            updateHealthFromCrystals(newPlayer);
        });
        ServerTickEvents.END_SERVER_TICK.register(server -> {
    	    tickCounter++;
    	    // The default of 10 runs the pass every tenth tick. Any interval of 1 or less runs it
    	    // every tick, because the counter is already at least 1 here.
    	    if (tickCounter >= config.getTickInterval()) {
    	        tickCounter = 0;
    	        for (class_3222 player : server.method_3760().method_14571()) {
    	            updateHealthFromCrystalsTick(player);
    	            updateHeartAchievements(player, server);
    	            checkHeartInLava(player, server);
    	        }
    	    }
    	});
        
        HeartModCommand.register(this);
    }
    
    public void handleBandageUse(class_3222 player) {
        // The count rises even when the check below returns early. Because the thresholds use >=,
        // the 16th use grants use_1 and use_16 again.
        int used = bandagesUsed.getOrDefault(player, 0) + 1;
        bandagesUsed.put(player, used);
        if (player.method_5682() == null) return;
        if (used >= 1) grantAdvancement(player, "collect_bandage_1", "use_1");
        if (used >= 16) grantAdvancement(player, "collect_bandage_16", "use_16");
        if (used >= 64) grantAdvancement(player, "collect_bandage_64", "use_64");
    }
    
    public void handleEnhancedBandageUse(class_3222 player) {
        int used = enhancedBandagesUsed.getOrDefault(player, 0) + 1;
        enhancedBandagesUsed.put(player, used);

        if (player.method_5682() == null) return;

        // Exact equality here, so the 8th use grants use_8 alone.
        if (used == 1) grantAdvancement(player, "use_enhanced_bandage_1", "use_1");
        if (used == 8) grantAdvancement(player, "use_enhanced_bandage_8", "use_8");
        if (used == 32) grantAdvancement(player, "use_enhanced_bandage_32", "use_32");
    }
    
    public void grantAdvancement(class_3222 player, String advancementId, String criterion) {
        // Throws when method_5682 returns null, which is why both bandage handlers check it first.
        // An advancement id the lookup does not find grants nothing.
        class_161 adv = Objects.requireNonNull(player.method_5682())
                .method_3851()
                .method_12896(new class_2960(MOD_ID, advancementId));

        if (adv != null) {
            player.method_14236().method_12878(adv, criterion);
        }
    }

    private void updateHealthFromCrystalsTick(class_3222 player) {
        int crystalCount = countCrystals(player);
        Integer previousCount = previousCrystalCounts.get(player);

        if (previousCount == null || previousCount != crystalCount) {
            previousCrystalCounts.put(player, crystalCount);
            updateHealthFromCrystals(player);
        }
    }

    public void updateHealthFromCrystals(class_3222 player) {
        int crystalCount = countCrystals(player);
        // With the defaults, 3 crystals give 10 + 3 * 2 = 16, with no rounding or bounds.
        double newMaxHealth = config.getBaseHearts() + crystalCount * config.getHeartsPerItem();

        class_1324 maxHealth = player.method_5996(class_5134.field_23716);
        // When the maximum is lowered, current health above it is cut down to it, for example from
        // 20 to 16.
        if (maxHealth != null && maxHealth.method_6201() != newMaxHealth) {
            maxHealth.method_6192(newMaxHealth);
            if (player.method_6032() > newMaxHealth) {
                player.method_6033((float) newMaxHealth);
            }
        }
    }

    private int countCrystals(class_3222 player) {
        int count = 0;
        // Sums stack sizes over every slot whose item is identical to the configured heart item,
        // so two stacks of 5 count as 10.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() == config.getHeartItem()) {
                count += stack.method_7947();
            }
        }
        return count;
    }
    
    private void updateHeartAchievements(class_3222 player, MinecraftServer server) {
        // Halves and truncates, so 21 gives 10 and the default of 10 gives 5. Each threshold
        // reached is granted again on every pass.
        int currentHearts = (int) (Objects.requireNonNull(player.method_5996(class_5134.field_23716)).method_6201() / 2 );
        int[] thresholds = {10, 11, 20, 40};
        for (int t : thresholds) {
            if (currentHearts >= t) {
                class_161 adv = server.method_3851().method_12896(new class_2960(MOD_ID, "collect_" + t + "_hearts"));
                if (adv != null) {
                    player.method_14236().method_12878(adv, "collect_" + t);
                }
            }
        }
    }
    
    private void checkHeartInLava(class_3222 player, MinecraftServer server) {
        // Matches ModItems.HEART_CRYSTAL itself, not the configured heart item, on class_1542
        // entities whose method_5771 is true. Each match grants the same criterion again.
        player.method_14220().method_8390(class_1542.class,
                player.method_5829().method_1014(10),
                item -> item.method_6983().method_7909() == ModItems.HEART_CRYSTAL && item.method_5771())
            .forEach(item -> {
                class_161 adv = server.method_3851()
                    .method_12896(new class_2960(MOD_ID, "broken_heart"));
                if (adv != null) {
                    player.method_14236().method_12878(adv, "threw_heart_in_lava");
                }
            });
    }


    public HeartModConfig getConfig() {
        return config;
    }
}
