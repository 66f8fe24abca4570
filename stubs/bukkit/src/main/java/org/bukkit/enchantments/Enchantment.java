// Stand-in for the Bukkit API: the enchantments the plug-in names, with their maximum levels.
package org.bukkit.enchantments;

public enum Enchantment {
    MENDING(1), PROTECTION_ENVIRONMENTAL(4);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
