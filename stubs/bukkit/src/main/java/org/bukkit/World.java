// Stand-in for the Bukkit API and server: a world that records drops, explosions, and entities whose spawn is not cancelled.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.StandInEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;

public class World {
    public record Explosion(Location location, float power) {
    }

    private final List<ItemStack> drops = new ArrayList<>();
    private final List<Explosion> explosions = new ArrayList<>();
    private final List<StandInEntity> entities = new ArrayList<>();

    /**
     * Only records the stack and returns nothing; Bukkit drops an Item entity near the spot and
     * returns it.
     */
    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(item);
    }

    public void createExplosion(Location location, float power) {
        explosions.add(new Explosion(location, power));
    }

    public StandInEntity spawnEntity(Location location, EntityType type) {
        StandInEntity entity = StandInEntity.create(type, this, location);
        CreatureSpawnEvent event = new CreatureSpawnEvent(entity);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            entities.add(entity);
        }
        return entity;
    }

    public List<ItemStack> getDrops() {
        return drops;
    }

    public List<Explosion> getExplosions() {
        return explosions;
    }

    public List<StandInEntity> getEntities() {
        return entities;
    }
}
