/*
 * Registers the heartMod command, gated by a requires predicate that passes only sources for which
 * method_9259(2) holds. Run bare, it prints the current config. Its subcommands set the integer
 * settings through setConfigInt, plus autoRegen, the heart item and per-category loot chances.
 * Every change writes to the single HeartModConfig held by the mod, which the tick loop reads
 * live, so new values apply from its next pass.
 */
package com.example.heartmod.command;

import com.example.heartmod.HeartMod;
import com.example.heartmod.HeartModConfig;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2232;
import net.minecraft.class_2378;
import net.minecraft.class_2585;
import net.minecraft.class_2960;

public class HeartModCommand {
    /**
     * The callback captures the mod passed in, so every handler reads and writes the same config
     * object.
     */
    public static void register(HeartMod mod) {
        // The three integer subcommands use unbounded IntegerArgumentType.integer(), so zero and
        // negative values are accepted. For example, a tickInterval of 0 runs the tick pass every
        // tick, and a negative heartsPerItem lowers health for each item held.
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> dispatcher.register(
            class_2170.method_9247("heartMod")
                .requires(source -> source.method_9259(2))
                .executes(context -> {
                    sendConfig(context.getSource(), mod.getConfig());
                    // Returning 1 marks success. The heartItem and lootChance paths return 0 when
                    // they reject input.
                    return 1;
                })
                .then(class_2170.method_9247("baseHearts")
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                        .executes(context -> setConfigInt(context.getSource(), mod.getConfig(), "baseHearts", IntegerArgumentType.getInteger(context, "value")))))
                .then(class_2170.method_9247("heartsPerItem")
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                        .executes(context -> setConfigInt(context.getSource(), mod.getConfig(), "heartsPerItem", IntegerArgumentType.getInteger(context, "value")))))
                .then(class_2170.method_9247("tickInterval")
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer())
                        .executes(context -> setConfigInt(context.getSource(), mod.getConfig(), "tickInterval", IntegerArgumentType.getInteger(context, "value")))))
                .then(class_2170.method_9247("autoRegen")
                    .then(class_2170.method_9244("value", StringArgumentType.word())
                        .suggests((context, builder) -> {
                            // Suggestions are only hints; any single word reaches the handler
                            // below.
                            builder.suggest("true");
                            builder.suggest("false");
                            return builder.buildFuture();
                        })
                        .executes(context -> {
                            // Only true, t, yes and y, in any case, mean true; every other word,
                            // typos included, sets false.
                            String val = StringArgumentType.getString(context, "value").toLowerCase();
                            boolean boolVal = val.equals("true") || val.equals("t") || val.equals("yes") || val.equals("y");
                            class_2168 source = context.getSource();
                            // Writes the naturalRegeneration gamerule and the config's autoRegen
                            // flag from the same word, so the config listing agrees with the gamerule.
                            source.method_9211().method_3767().method_20746(class_1928.field_19395).method_20758(boolVal, source.method_9211());
                            mod.getConfig().setAutoRegen(boolVal);
                            source.method_9226(new class_2585("Natural regeneration set to: " + boolVal), true);
                            return 1;
                        })
                ))
                .then(class_2170.method_9247("heartItem")
                    .then(class_2170.method_9244("item", class_2232.method_9441())
                        .suggests((context, builder) -> {
                            // Suggests the id from method_10221 for every entry in
                            // class_2378.field_11142.
                            for (class_1792 item : class_2378.field_11142) {
                                builder.suggest(class_2378.field_11142.method_10221(item).toString());
                            }
                        	return builder.buildFuture();
                        })
                        .executes(context -> {
                            class_2960 id = class_2232.method_9443(context, "item");
                            class_2168 source = context.getSource();
                            // An id with no entry sends an error and returns 0, leaving the config
                            // unchanged.
                            if (!class_2378.field_11142.method_10250(id)) {
                                source.method_9213(new class_2585("Item not found: " + id));
                                return 0;
                            }
                            class_1792 item = class_2378.field_11142.method_10223(id);
                            // countCrystals matches this item from now on. The formula depends
                            // only on the count, so a player's health changes on the next pass
                            // only if their count of the new item differs from the stored count.
                            mod.getConfig().setHeartItem(item);
                            source.method_9226(new class_2585("Heart Item set to: " + id), true);
                            return 1;
                        })
                ))
                
            .then(class_2170.method_9247("lootChance")
                .then(class_2170.method_9244("category", StringArgumentType.word())
                    .suggests((context, builder) -> {
                        builder.suggest("villager");
                        builder.suggest("hardmob");
                        builder.suggest("netherend");
                        builder.suggest("other");
                        return builder.buildFuture();
                    })
                    .then(class_2170.method_9244("value", IntegerArgumentType.integer(0, 100))
                        .executes(context -> {
                            // Brigadier rejects values outside 0–100 before this runs. The
                            // category can be any word, though, so unknown names reach the default
                            // branch.
                            String category = StringArgumentType.getString(context, "category").toLowerCase();
                            int value = IntegerArgumentType.getInteger(context, "value");
                            HeartModConfig config = mod.getConfig();

                            switch (category) {
                                case "villager" -> config.setVillagerLootChance(value);
                                case "hardmob" -> config.setHardMobLootChance(value);
                                case "netherend" -> config.setNetherEndLootChance(value);
                                case "other" -> config.setOtherLootChance(value);
                                default -> {
                                    context.getSource().method_9213(new class_2585("Unknow category: " + category));
                                    // Returning here skips the success message and leaves all four
                                    // chances unchanged.
                                    return 0;
                                }
                            }

                            context.getSource().method_9226(new class_2585("Loot chance of " + category + " set to " + value + "%"), true);
                            return 1;
                        }))))));
    }

    /**
     * Sends one message per line in a fixed order; the loot lines follow the lootChance suggestion
     * order of villager, hardmob, netherend, other.
     */
    private static void sendConfig(class_2168 source, HeartModConfig config) {
        source.method_9226(new class_2585("--------------------------"), false);
        source.method_9226(new class_2585("   HeartMod Config:"), false);
        source.method_9226(new class_2585(""), false);
        source.method_9226(new class_2585(config.getBaseHearts() + " Base Hearts"), false);
        source.method_9226(new class_2585(config.getHeartsPerItem() + " Hearts Per Item"), false);
        source.method_9226(new class_2585(config.getTickInterval() + " Tick Interval"), false);
        source.method_9226(new class_2585(config.isAutoRegen() + " Auto Regeneration"), false);
        source.method_9226(new class_2585(""), false);
        source.method_9226(new class_2585("Heart Item:"), false);
        // Concatenating with an empty string turns the looked-up id into text, so a null lookup
        // would print null.
        source.method_9226(new class_2585("" + class_2378.field_11142.method_10221(config.getHeartItem())), false);
        source.method_9226(new class_2585(""), false);
        source.method_9226(new class_2585("  Loot Chances (%):"), false);
        source.method_9226(new class_2585(config.getVillagerLootChance() + " Villager"), false);
        source.method_9226(new class_2585(config.getHardMobLootChance() + " HardMob"), false);
        source.method_9226(new class_2585(config.getNetherEndLootChance() + " Nether/End"), false);
        source.method_9226(new class_2585(config.getOtherLootChance() + " Other"), false);
        source.method_9226(new class_2585("--------------------------"), false);
    }

    /**
     * Picks the setter by name. A name that matches no case changes nothing, yet still sends the
     * reply and returns 1. The autoRegen case maps any nonzero value to true, so 2 gives true.
     */
    private static int setConfigInt(class_2168 source, HeartModConfig config, String field, int value) {
        switch (field) {
            case "baseHearts" -> config.setBaseHearts(value);
            case "heartsPerItem" -> config.setHeartsPerItem(value);
            case "tickInterval" -> config.setTickInterval(value);
            case "autoRegen" -> config.setAutoRegen(value != 0);
        }
        // Unlike the autoRegen, heartItem and lootChance replies, this one passes false as
        // method_9226's second argument.
        source.method_9226(new class_2585(field + " set to " + value), false);
        return 1;
    }
}
