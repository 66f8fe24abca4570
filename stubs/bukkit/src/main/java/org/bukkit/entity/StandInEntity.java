// Stand-in for the server's entities: the ones the stand-in World creates, and players, whose name is their custom name.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public class StandInEntity implements LivingEntity {
    private EntityType type;
    private World world;
    private Location location;
    private String customName;
    private boolean customNameVisible;
    /**
     * Every type starts at 20 of 20 health; in Bukkit the maximum depends on the mob.
     */
    private double health = 20;
    private double maxHealth = 20;
    private final List<PotionEffect> effects = new ArrayList<>();
    private final EntityEquipment equipment = new EntityEquipment();
    private final Map<Attribute, AttributeInstance> attributes = new EnumMap<>(Attribute.class);
    private boolean canPickupItems;
    private boolean removeWhenFarAway;
    private Player killer;
    private EntityDamageEvent lastDamageCause;

    public static StandInEntity create(EntityType type, World world, Location location) {
        StandInEntity entity = switch (type) {
            case ZOMBIE -> new StandInZombie();
            case DROWNED -> new StandInDrowned();
            case CREEPER -> new StandInCreeper();
            case SPIDER -> new StandInSpider();
            case SKELETON -> new StandInSkeleton();
            case WITCH -> new StandInWitch();
            case ENDERMAN -> new StandInEnderman();
            case PLAYER -> new StandInPlayer();
        };
        entity.type = type;
        entity.world = world;
        entity.location = location;
        return entity;
    }

    public EntityType getType() {
        return type;
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return location;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        if (health > maxHealth) {
            throw new IllegalArgumentException("health above the maximum");
        }
        this.health = health;
    }

    public double getMaxHealth() {
        return maxHealth;
    }

    /**
     * Leaves health above the new maximum untouched; Bukkit lowers it to fit.
     */
    public void setMaxHealth(double health) {
        maxHealth = health;
    }

    public List<PotionEffect> getActivePotionEffects() {
        return effects;
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    public AttributeInstance getAttribute(Attribute attribute) {
        // Any attribute gets a new instance at base 0; Bukkit gives the mob's own base, or null.
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance());
    }

    public boolean getCanPickupItems() {
        return canPickupItems;
    }

    public void setCanPickupItems(boolean pickup) {
        canPickupItems = pickup;
    }

    public boolean getRemoveWhenFarAway() {
        return removeWhenFarAway;
    }

    public void setRemoveWhenFarAway(boolean remove) {
        removeWhenFarAway = remove;
    }

    public Player getKiller() {
        return killer;
    }

    public void setKiller(Player killer) {
        this.killer = killer;
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent event) {
        lastDamageCause = event;
    }

    private static class StandInZombie extends StandInEntity implements Zombie {
    }

    private static class StandInDrowned extends StandInZombie implements Drowned {
    }

    private static class StandInCreeper extends StandInEntity implements Creeper {
    }

    private static class StandInSpider extends StandInEntity implements Spider {
    }

    private static class StandInSkeleton extends StandInEntity implements Skeleton {
    }

    private static class StandInWitch extends StandInEntity implements Witch {
    }

    private static class StandInEnderman extends StandInEntity implements Enderman {
    }

    public static class StandInPlayer extends StandInEntity implements Player {
        /**
         * Gives the custom name; a Bukkit player's name is its account name, apart from any custom
         * name.
         */
        public String getName() {
            return getCustomName();
        }
    }
}
