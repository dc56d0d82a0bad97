/*
 * Holds the mod's three item instances, which are created once when the class loads. When
 * registerItems is called, it registers each one under the mod's namespace in the game's item
 * registry and then logs the added names.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {

    public static final class_1792 HEART_CRYSTAL = new HeartCrystalItem();
    /**
     * Both bandage kinds stack to 16, while the heart crystal's own constructor limits it to 1.
     */
    public static final class_1792 BANDAGE = new BandageItem(new class_1792.class_1793()
            .method_7889(16)
            .method_7892(class_1761.field_7932));
    public static final class_1792 ENHANCED_BANDAGE = new EnhancedBandageItem(new class_1792.class_1793()
            .method_7889(16)
            .method_7892(class_1761.field_7932));

    public static void registerItems() {
        class_2378.method_10230(class_2378.field_11142, new class_2960(HeartMod.MOD_ID, "heart_crystal"), HEART_CRYSTAL);
        class_2378.method_10230(class_2378.field_11142, new class_2960(HeartMod.MOD_ID, "bandage"), BANDAGE);
        class_2378.method_10230(class_2378.field_11142, new class_2960(HeartMod.MOD_ID, "enhanced_bandage"), ENHANCED_BANDAGE);
        System.out.println("[HeartMod] Items added: heart_crystal, bandage, enhanced_bandage");
    }
}
