/*
 * Defines a stronger variant of the bandage that, when its 24-tick use finishes, restores five
 * health points capped at the user's maximum and calls a separate HeartMod handler for server
 * players. It plays a quieter, lower-pitched sound and removes one item outside creative mode. Use
 * starts when the hand is marked active; the game calls the finish method after the duration.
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

public class EnhancedBandageItem extends class_1792 {

    public EnhancedBandageItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // All effects run only on the server-side world so they apply once, while the stack shrink
        // below runs on both sides.
        if (!world.field_9236) {
            float currentHealth = user.method_6032();
            float maxHealth = user.method_6063();
            // Example: 12 of 20 health becomes 17, and 17 becomes min(20, 22) = 20.
            float newHealth = Math.min(maxHealth, currentHealth + 5.0f);
            user.method_6033(newHealth);

            // Let the mod handle a player's enhanced bandage use
            if (user instanceof class_3222 player) {
                HeartMod.getInstance().handleEnhancedBandageUse(player);
            }

            // Play healing sound
            world.method_8465(
                    null,
                    user.method_23317(),
                    user.method_23318(),
                    user.method_23321(),
                    class_3417.field_14581,
                    class_3419.field_15248,
                    0.3f,
                    0.9f
            );
        }

        // Remove one bandage from stack if player is not in creative
        if (user instanceof class_1657 player && !player.method_31549().field_7477) {
            stack.method_7934(1);
        }

        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 24; // taking 1.2 seconds as "quick" use
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946; // show "eating/drinking" animation
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Marking the hand as active starts the 24-tick use. Returning a consume result with the
        // held stack leaves it unchanged until the finish method removes one.
        user.method_6019(hand);
        return class_1271.method_22427(user.method_5998(hand));
    }
}
