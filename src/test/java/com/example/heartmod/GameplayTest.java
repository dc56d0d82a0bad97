/*
 * Checks the mod's effects in play through the console. It covers item registration, natural
 * regeneration being switched off at server start, max health from carried heart crystals and its
 * carry-over on respawn, advancements for hearts, for a burning crystal and for bandage use, and
 * bandage healing. Heart items are given and then ten ticks run before max health is checked.
 */
package com.example.heartmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.heartmod.item.ModItems;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import org.junit.jupiter.api.Test;

class GameplayTest extends HostTest {
    @Test
    void loadRegistersItemsAndServerStartTurnsRegenerationOff() {
        assertEquals(1, class_2378.field_11142.method_10223(new class_2960("heartmod:heart_crystal")).maxCount);
        assertEquals(16, class_2378.field_11142.method_10223(new class_2960("heartmod:bandage")).maxCount);
        assertEquals(16, class_2378.field_11142.method_10223(new class_2960("heartmod:enhanced_bandage")).maxCount);
        class_1928.class_4310 rule = host.server.method_3767().method_20746(class_1928.field_19395);
        // Set true first, so that firing the server-started listeners again shows them turning it
        // off.
        rule.method_20758(true, host.server);
        ServerLifecycleEvents.SERVER_STARTED.invoke(callback -> callback.onServerStarted(host.server));
        assertFalse(rule.method_20753());
    }

    @Test
    void crystalsSetMaxHealthLowerHealthAndCarryOverRespawn() {
        run("give heartmod:heart_crystal 3", "tick 10");
        // Three crystals give 10 plus 2 each, that is 16, and health ends at that max too.
        assertEquals(16, player.method_6063());
        assertEquals(16, player.method_6032());
        run("respawn");
        // The player field still holds the object from before respawn, so the new one is read
        // through host.player; the old advancement progress is passed to it.
        assertEquals(16, host.player.method_6063());
        assertEquals(16, host.player.method_6032());
    }

    @Test
    void heartAdvancementsFollowHalfTheMaxHealth() {
        run("give heartmod:heart_crystal 6", "tick 10");
        // Six crystals give max health 22, and half of that is 11, so the 10 and 11 heart
        // advancements are granted.
        assertEquals(List.of("heartmod:collect_10_hearts", "heartmod:collect_11_hearts"), advancements());
    }

    @Test
    void onlyAHeartCrystalInLavaNearbyBreaksAHeart() {
        class_1799 crystal = new class_1799(ModItems.HEART_CRYSTAL, 1);
        // None of these grants anything: a crystal one block away out of lava, one in lava eleven
        // blocks away, and the diamond in lava beside Steve.
        host.world.entities.add(new class_1542(host.world, 1, 64, 0, crystal));
        class_1542 far = new class_1542(host.world, 11, 64, 0, crystal);
        far.inLava = true;
        host.world.entities.add(far);
        run("give minecraft:diamond", "lava minecraft:diamond", "tick 10");
        assertEquals(List.of(), advancements());
        run("lava heartmod:heart_crystal", "tick 10");
        assertEquals(List.of("heartmod:broken_heart"), advancements());
    }

    @Test
    void bandageHealsOneUpToMaxAndIsUsedUpUnlessCreative() {
        run("give heartmod:bandage 2", "tick 10");
        // Healing one from 9.5 ends at 10, not 10.5, so the heal is capped; one of the two
        // bandages is used up.
        player.method_6033(9.5f);
        run("use heartmod:bandage");
        assertEquals(10, player.method_6032());
        assertEquals(1, player.method_31548().method_5438(0).method_7947());
        // With this ability flag set, a use leaves the count at 1. Two uses in all still reach
        // only the first bandage advancement.
        player.method_31549().field_7477 = true;
        run("use heartmod:bandage");
        assertEquals(1, player.method_31548().method_5438(0).method_7947());
        assertTrue(out.get(out.size() - 1).contains("advancements [heartmod:collect_bandage_1]"));
    }

    @Test
    void bandageAdvancementsAreReachedAtOneSixteenAndSixtyFour() {
        for (int used = 1; used <= 64; used++) {
            // Calls the handler directly to count uses. For example, after use 15 there is one
            // advancement and after use 16 there are two.
            HeartMod.getInstance().handleBandageUse(player);
            assertEquals(used < 16 ? 1 : used < 64 ? 2 : 3, advancements().size());
        }
        assertEquals(List.of("heartmod:collect_bandage_1", "heartmod:collect_bandage_16", "heartmod:collect_bandage_64"), advancements());
    }

    @Test
    void enhancedBandageHealsFiveAndGrantsAtExactlyOneEightAndThirtyTwo() {
        run("give heartmod:enhanced_bandage", "tick 10");
        player.method_6033(3);
        // Health 3 plus 5 is 8, and the single enhanced bandage leaves an empty stack of count 0.
        run("use heartmod:enhanced_bandage");
        assertEquals(8, player.method_6032());
        assertEquals(0, player.method_31548().method_5438(0).method_7947());
        assertEquals(List.of("heartmod:use_enhanced_bandage_1"), advancements());
        // Starts at 2 because the item use above was the first; the next thresholds are 8 and 32.
        for (int used = 2; used <= 32; used++) {
            HeartMod.getInstance().handleEnhancedBandageUse(player);
            assertEquals(used < 8 ? 1 : used < 32 ? 2 : 3, advancements().size());
        }
    }
}
