/*
 * Defines a plain item with no behavior of its own, put in a creative tab and limited to one per
 * stack.
 */
package com.example.heartmod.item;

import net.minecraft.class_1761;
import net.minecraft.class_1792;

public class HeartCrystalItem extends class_1792 {

    public HeartCrystalItem() {
        super(new class_1792.class_1793()
                .method_7892(class_1761.field_7932)
                .method_7889(1));  // Prevent stacking
    }
}
