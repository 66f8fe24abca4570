// Stand-in for the Bukkit API: the meta of an enchanted book, which stores enchantments.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class EnchantmentStorageMeta extends ItemMeta {
    private Map<Enchantment, Integer> stored = new EnumMap<>(Enchantment.class);

    public Map<Enchantment, Integer> getStoredEnchants() {
        return stored;
    }

    /**
     * Ignores the flag, which Bukkit needs true to go past the maximum.
     */
    public void addStoredEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        stored.put(enchantment, level);
    }

    @Override
    public EnchantmentStorageMeta clone() {
        EnchantmentStorageMeta copy = (EnchantmentStorageMeta) super.clone();
        copy.stored = new EnumMap<>(stored);
        return copy;
    }
}
