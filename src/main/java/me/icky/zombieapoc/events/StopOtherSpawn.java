/*
 * Controls which hostile mobs may spawn and how zombies are kitted out. On each creature spawn it
 * cancels creepers, spiders, skeletons, witches and endermen. For zombies it makes three
 * independent rolls: one for an armour set, one for a named variant with changed health and
 * effects, and one for a rare mending book dropped at the spawn point. Every zombie also gets a
 * follow range of 20, may pick up items, and can be removed when far away.
 */
package me.icky.zombieapoc.events;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StopOtherSpawn implements Listener {
    @EventHandler
    public void on(CreatureSpawnEvent e) {
        if (e.getEntity() instanceof Creeper || e.getEntity() instanceof Spider || e.getEntity() instanceof Skeleton || e.getEntity() instanceof Witch || e.getEntity() instanceof Enderman) {
            // Cancelling does not return from the handler, so the zombie check below still runs as
            // a separate test.
            e.setCancelled(true);
        }
        if(e.getEntity() instanceof Zombie){

            Random random = new Random();

            // The roll is 0 to 99. Values 0 to 10 (11 values, 11%) give chainmail, 15 or 16 (2%)
            // give iron and 19 (1%) gives diamond. Every other value leaves the zombie's equipment
            // as it spawned.
            int armorP = random.nextInt(100);

            if(armorP <= 10){

                ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET);
                // Each armour piece in every tier carries Protection level 2.
                helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
                chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
                leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS);
                boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

                // These four calls replace whatever the zombie already wore in those slots.
                e.getEntity().getEquipment().setHelmet(helmet);
                e.getEntity().getEquipment().setChestplate(chestplate);
                e.getEntity().getEquipment().setLeggings(leggings);
                e.getEntity().getEquipment().setBoots(boots);

            } else if(armorP == 15 || armorP == 16){

                ItemStack helmet = new ItemStack(Material.IRON_HELMET);
                helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
                chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack leggings = new ItemStack(Material.IRON_LEGGINGS);
                leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack boots = new ItemStack(Material.IRON_BOOTS);
                boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

                e.getEntity().getEquipment().setHelmet(helmet);
                e.getEntity().getEquipment().setChestplate(chestplate);
                e.getEntity().getEquipment().setLeggings(leggings);
                e.getEntity().getEquipment().setBoots(boots);

            } else if(armorP == 19){

                ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
                helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack chestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
                chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack leggings = new ItemStack(Material.DIAMOND_LEGGINGS);
                leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);
                ItemStack boots = new ItemStack(Material.DIAMOND_BOOTS);
                boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 2);

                e.getEntity().getEquipment().setHelmet(helmet);
                e.getEntity().getEquipment().setChestplate(chestplate);
                e.getEntity().getEquipment().setLeggings(leggings);
                e.getEntity().getEquipment().setBoots(boots);

            }

            // A second, independent roll picks the variant. Values 0 to 2 give Tank, 4 to 6 give
            // Speedy and 8 or 9 give Warrior. Values 3, 7 and 10 to 99 leave a plain zombie. The
            // ranges do not overlap, so at most one variant applies.
            int typeR = random.nextInt(100);

            if(typeR < 3){

                e.getEntity().setCustomName("Tank");
                e.getEntity().setCustomNameVisible(true);
                // Max health is set before current health, because health cannot be set above the
                // current maximum. Tank's 40 would fail against a lower maximum.
                e.getEntity().setMaxHealth(40);
                e.getEntity().setHealth(40);

            }
            if(typeR < 7 && typeR > 3) {

                e.getEntity().setCustomName("Speedy");
                e.getEntity().setCustomNameVisible(true);
                e.getEntity().setMaxHealth(10);
                e.getEntity().setHealth(10);
                // A duration of 1,840,000,000 ticks outlasts any normal mob lifetime. Amplifier 2
                // is level III of the effect.
                e.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1840000000, 2));

            }
            if(typeR < 10 && typeR > 7){

                e.getEntity().setCustomName("Warrior");
                e.getEntity().setCustomNameVisible(true);
                e.getEntity().setMaxHealth(15);
                e.getEntity().setHealth(15);
                e.getEntity().addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1840000000, 2));

            }

            // A third roll, 0 to 999. Only the single value 69 drops the book, a 1 in 1000 chance
            // per zombie spawn.
            int mendingR = random.nextInt(1000);

            if(mendingR == 69){

                ItemStack mending = new ItemStack(Material.ENCHANTED_BOOK);

                // The stored enchantment is added only when the meta is enchantment-storage meta.
                // Either way, an enchanted book is dropped.
                if(mending.getItemMeta() instanceof EnchantmentStorageMeta) {

                    EnchantmentStorageMeta meta = (EnchantmentStorageMeta) mending.getItemMeta();
                    // false keeps normal level limits. setItemMeta then writes the changed meta
                    // back onto the stack.
                    meta.addStoredEnchant(Enchantment.MENDING, 1, false);
                    mending.setItemMeta(meta);

                }

                // The book drops where the zombie spawned, not where it later dies.
                e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), mending);

            }
            // These three settings apply to every zombie, whatever the rolls above gave.
            e.getEntity().getAttribute(Attribute.GENERIC_FOLLOW_RANGE).setBaseValue(20);
            e.getEntity().setCanPickupItems(true);
            e.getEntity().setRemoveWhenFarAway(true);
        }
    }
}
