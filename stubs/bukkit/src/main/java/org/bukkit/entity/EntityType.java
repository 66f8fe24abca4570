// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    ZOMBIE, DROWNED, CREEPER, SPIDER, SKELETON, WITCH, ENDERMAN, PLAYER
}
