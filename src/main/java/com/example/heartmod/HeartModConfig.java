/*
 * Holds the mutable settings that the tick logic and the heartMod command share. These are the
 * max-health formula inputs, the tick interval, a regeneration flag, the counted item and four
 * loot percentages. Every setter stores its value unchecked.
 */
package com.example.heartmod;

import com.example.heartmod.item.ModItems;

import net.minecraft.class_1792;

public class HeartModConfig {
    /**
     * baseHearts and heartsPerItem are used directly as max-health values: the defaults give 10
     * plus 2 per item.
     */
    private int baseHearts = 10;
    private int heartsPerItem = 2;
    private int tickInterval = 10;
    /**
     * Only displayed; the command writes it together with the naturalRegeneration rule.
     */
    private boolean autoRegen = false;
    private class_1792 heartItem;

    public HeartModConfig() {
        // Reads ModItems.HEART_CRYSTAL at construction, so the value is whatever that field holds
        // at that moment.
        this.heartItem = ModItems.HEART_CRYSTAL;
    }

    public int getBaseHearts() { return baseHearts; }
    public void setBaseHearts(int baseHearts) { this.baseHearts = baseHearts; }

    public int getHeartsPerItem() { return heartsPerItem; }
    public void setHeartsPerItem(int heartsPerItem) { this.heartsPerItem = heartsPerItem; }

    public int getTickInterval() { return tickInterval; }
    public void setTickInterval(int tickInterval) { this.tickInterval = tickInterval; }

    public boolean isAutoRegen() { return autoRegen; }
    public void setAutoRegen(boolean autoRegen) { this.autoRegen = autoRegen; }

    public class_1792 getHeartItem() { return heartItem; }
    public void setHeartItem(class_1792 crystalItem) { this.heartItem = crystalItem; }
    
    /**
     * Percentages. The command limits them to 0–100, but these setters accept any int.
     */
    private int villagerLootChance = 3;
    private int netherEndLootChance = 30;
    private int otherLootChance = 10;
   	private int hardMobLootChance = 20;
    
    
	public int getVillagerLootChance() { return villagerLootChance; }
	public void setVillagerLootChance(int chance) { this.villagerLootChance = chance; }
	public int getNetherEndLootChance() { return netherEndLootChance; }
	public void setNetherEndLootChance(int chance) { this.netherEndLootChance = chance; }
	public int getOtherLootChance() { return otherLootChance; }
	public void setOtherLootChance(int chance) { this.otherLootChance = chance; }
	public int getHardMobLootChance() { return hardMobLootChance; }
	public void setHardMobLootChance(int chance) { this.hardMobLootChance = chance; }
    
}
