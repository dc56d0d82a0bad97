// Stand-in for Minecraft's hand.
package net.minecraft;

/**
 * Only one value here, unlike Minecraft, which also has the off hand.
 */
public enum class_1268 { field_5808 }
