/*
 * Drives the /heartMod command through the shared console and checks its replies, the config and
 * game rule it sets, the loot pools it adds and its completions. The output of each run line
 * collects in out, with errors prefixed by Error:. Settings are put back by command after every
 * test because the mod's state lasts the whole run.
 */
package com.example.heartmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CommandTest extends HostTest {
    final HeartModConfig config = HeartMod.getInstance().getConfig();

    /**
     * Puts back every setting the tests change; the refusal test relies on the villager chance of
     * 3 restored here.
     */
    @AfterEach
    void restoreDefaults() {
        run("/heartMod baseHearts 10", "/heartMod heartsPerItem 2", "/heartMod tickInterval 10", "/heartMod autoRegen false",
                "/heartMod heartItem heartmod:heart_crystal", "/heartMod lootChance villager 3");
    }

    @Test
    void lootChanceShowsInTheListing() {
        run("/heartMod lootChance villager 25", "/heartMod");
        assertEquals("Loot chance of villager set to 25%", out.get(0));
        assertTrue(out.contains("25 Villager"));
        assertTrue(out.contains("heartmod:heart_crystal"));
    }

    @Test
    void sourceBelowLevelTwoIsToldTheCommandIsUnknown() {
        // Calls the dispatcher directly, since run always uses level 4 and turns errors into
        // lines. Level 1 fails as unknown because the walk skips nodes whose requirement fails,
        // while level 2 runs.
        class_2168 guest = new class_2168(host.server, 1, out::add);
        assertEquals("Unknown command: heartMod", assertThrows(IllegalArgumentException.class,
                () -> host.dispatcher.execute("heartMod", guest)).getMessage());
        assertEquals(1, host.dispatcher.execute("heartMod", new class_2168(host.server, 2, out::add)));
    }

    @Test
    void integerSettingsAreSetAndBadInputIsRefused() {
        // tickInterval x fails to parse and keeps the 5 just set; baseHearts without a value stops
        // at a node that has no command, so it is incomplete.
        run("/heartMod baseHearts 12", "/heartMod heartsPerItem 3", "/heartMod tickInterval 5", "/heartMod tickInterval x", "/heartMod baseHearts");
        assertEquals(List.of(12, 3, 5), List.of(config.getBaseHearts(), config.getHeartsPerItem(), config.getTickInterval()));
        assertEquals(List.of("baseHearts set to 12", "heartsPerItem set to 3", "tickInterval set to 5",
                "Error: Invalid integer 'x'", "Error: Incomplete command: heartMod baseHearts"), out);
    }

    @Test
    void autoRegenSetsTheRuleAndTheListingAlike() {
        class_1928.class_4310 rule = host.server.method_3767().method_20746(class_1928.field_19395);
        // Words other than true and false are taken: yes turns the rule on and nope turns it off.
        run("/heartMod autoRegen yes", "/heartMod");
        assertTrue(rule.method_20753());
        assertTrue(out.contains("true Auto Regeneration"));
        out.clear();
        run("/heartMod autoRegen nope", "/heartMod");
        assertEquals(false, rule.method_20753());
        assertTrue(out.contains("false Auto Regeneration"));
    }

    @Test
    void heartItemRefusesAnUnknownId() {
        // stone is not registered on this console and is refused. With diamond as the heart item,
        // two diamonds over ten ticks give max health 14, that is 10 plus 2 for each.
        run("/heartMod heartItem minecraft:stone", "/heartMod heartItem minecraft:diamond", "give minecraft:diamond 2", "tick 10");
        assertEquals("Error: Item not found: minecraft:stone", out.get(0));
        assertEquals("Heart Item set to: minecraft:diamond", out.get(1));
        assertEquals(14, player.method_6063());
    }

    @Test
    void lootChanceRefusesAnUnknownCategoryAndAnOutOfRangeValue() {
        // None of the three refused inputs changes the chance, which stays at the restored 3.
        run("/heartMod lootChance villagers 5", "/heartMod lootChance villager 101", "/heartMod lootChance villager -1");
        assertEquals(List.of("Error: Unknow category: villagers", "Error: Integer must not be more than 100, found 101",
                "Error: Integer must not be less than 0, found -1"), out);
        assertEquals(3, config.getVillagerLootChance());
    }

    @Test
    void chestTablesGetOnePoolWithTheirCategorysChance() {
        run("/heartMod lootChance villager 25");
        // Each loot verb prints its pools and then a status line, so after the confirmation at 0
        // the five results sit at 1, 3, 5, 7 and 9.
        for (String table : List.of("village/village_armorer", "pillager_outpost", "bastion_treasure", "simple_dungeon")) {
            run("loot minecraft:chests/" + table);
        }
        run("loot minecraft:gameplay/hero_of_the_village/armorer_gift");
        // The villager 25% becomes chance 0.25 on the armorer chest; the dungeon chest and the
        // gameplay gift table get no pool.
        assertEquals("pool: rolls 1.0, conditions [random chance 0.25], entries [item heartmod:heart_crystal], functions [set count 1.0]", out.get(1));
        assertTrue(out.get(3).contains("[random chance 0.2]"));
        assertTrue(out.get(5).contains("[random chance 0.3]"));
        assertEquals("no pools added", out.get(7));
        assertEquals("no pools added", out.get(9));
    }

    @Test
    void completionOffersWordsItemIdsAndCategories() {
        // A status line follows each suggestion line, hence the indices 0, 2 and 4.
        run("complete heartMod autoRegen", "complete heartMod heartItem", "complete heartMod lootChance");
        assertEquals("suggestions: true false", out.get(0));
        assertEquals("suggestions: minecraft:diamond minecraft:apple heartmod:heart_crystal heartmod:bandage heartmod:enhanced_bandage", out.get(2));
        assertEquals("suggestions: villager hardmob netherend other", out.get(4));
    }
}
