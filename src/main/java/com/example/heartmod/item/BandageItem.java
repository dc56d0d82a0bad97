/*
 * Defines a consumable item that, when its short use finishes, restores one health point capped at
 * the user's maximum, tells HeartMod when a server player used it, plays a sound, and removes one
 * item outside creative mode. The use handler starts the use by marking the hand as active. The
 * game then calls the finish method once the 16-tick duration has passed. While the use runs, the
 * use-action value picks the animation.
 */
package com.example.heartmod.item;

import com.example.heartmod.HeartMod;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BandageItem extends class_1792 {

    public BandageItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Health, the mod callback and the sound run only on the server-side world, so they happen
        // once. Shrinking the stack below runs on both sides.
        if (!world.field_9236) {
            float currentHealth = user.method_6032();
            float maxHealth = user.method_6063();
            // Example: at 19.5 of 20 health the result is min(20, 20.5) = 20, so healing never
            // goes past the maximum.
            float newHealth = Math.min(maxHealth, currentHealth + 1.0f);
            user.method_6033(newHealth);

            // Let the mod handle a player's bandage use
            if (user instanceof class_3222 player) {
                HeartMod.getInstance().handleBandageUse(player);
            }

            // Play healing sound
            world.method_8465(
                    null,
                    user.method_23317(),
                    user.method_23318(),
                    user.method_23321(),
                    class_3417.field_14581,
                    class_3419.field_15248,
                    0.5f,
                    1.0f
            );
        }

        // Remove one bandage from stack if player is not in creative
        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            // This shrinks the same stack object that is returned below. A stack of 1 drops to 0.
            stack.method_7934(1);
        }

        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 16; // taking 16 ticks (0.8 seconds) as "quick" use
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946; // show "eating/drinking" animation
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22427(user.method_5998(hand));
    }
}
