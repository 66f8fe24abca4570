// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    private final LivingEntity damager;

    /**
     * Takes only the damager; no victim, cause or damage is kept.
     */
    public EntityDamageByEntityEvent(LivingEntity damager) {
        this.damager = damager;
    }

    public LivingEntity getDamager() {
        return damager;
    }
}
