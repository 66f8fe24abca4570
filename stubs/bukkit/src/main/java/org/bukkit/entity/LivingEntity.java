// Stand-in for the Bukkit API: the members of a living entity that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

/**
 * Has no parent interfaces, unlike Bukkit's, which inherits many of these from Entity and
 * Damageable.
 */
public interface LivingEntity {
    EntityType getType();

    World getWorld();

    Location getLocation();

    String getCustomName();

    void setCustomName(String name);

    void setCustomNameVisible(boolean visible);

    void setHealth(double health);

    void setMaxHealth(double health);

    void addPotionEffect(PotionEffect effect);

    EntityEquipment getEquipment();

    AttributeInstance getAttribute(Attribute attribute);

    void setCanPickupItems(boolean pickup);

    void setRemoveWhenFarAway(boolean remove);

    Player getKiller();

    EntityDamageEvent getLastDamageCause();
}
