/*
 * Drops a renamed heart of the sea where a player kills a zombie whose custom name contains the
 * Henchman marker; its hidden enchantment gives the glint without the enchantment line.
 */
package me.icky.zombieapoc.events;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HenchmanDrop implements Listener {

    @EventHandler
    public void on(EntityDeathEvent e) {
        if (e.getEntity().getType().equals(EntityType.ZOMBIE)) {
            // Without the null check, contains would throw on unnamed zombies.
            if (e.getEntity().getCustomName() != null && e.getEntity().getCustomName().contains("§c§lHenchman")) {
                // Deaths with no killing player leave getKiller null, which fails instanceof, so
                // nothing drops.
                if (e.getEntity().getKiller() instanceof Player) {
                    ItemStack soul = new ItemStack(Material.HEART_OF_THE_SEA);
                    // The unsafe variant skips checking that Mending suits this material.
                    soul.addUnsafeEnchantment(Enchantment.MENDING, 1);
                    ItemMeta meta = soul.getItemMeta();
                    meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
                    meta.setDisplayName("§4Henchman's §csoul");
                    soul.setItemMeta(meta);
                    e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), soul);
                }
            }
        }
    }
}
