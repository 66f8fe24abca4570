// Stand-in for a server: an example that starts the plug-in from plugin.yml and plays a few events.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.StandInEntity;
import org.bukkit.entity.StandInEntity.StandInPlayer;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;

/**
 * Runs a demo: loads the plug-in, reports which of five spawned mob types stay in the world, fires
 * death events for args[0] zombies and a player, then prints drops, explosions, entity count and
 * death message.
 */
public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new Server());
        PluginManager plugins = Bukkit.getServer().getPluginManager();
        plugins.loadPlugin();
        World world = new World();
        Location spot = new Location(world, 0, 64, 0);
        for (EntityType type : List.of(EntityType.CREEPER, EntityType.SPIDER, EntityType.SKELETON, EntityType.WITCH, EntityType.ENDERMAN)) {
            System.out.println(type + " spawn " + (world.getEntities().contains(world.spawnEntity(spot, type)) ? "kept" : "cancelled"));
        }
        List<StandInEntity> zombies = new ArrayList<>();
        for (int i = 0; i < Integer.parseInt(args[0]); i++) {
            zombies.add(world.spawnEntity(new Location(world, i, 64, 0), EntityType.ZOMBIE));
        }
        StandInPlayer steve = (StandInPlayer) StandInEntity.create(EntityType.PLAYER, world, spot);
        steve.setCustomName("Steve");
        zombies.get(0).setCustomName("§c§lHenchman");
        zombies.get(0).setKiller(steve);
        for (StandInEntity zombie : zombies) {
            System.out.println("zombie " + zombie.getCustomName() + ", health " + zombie.getHealth() + " of " + zombie.getMaxHealth()
                    + ", armour " + Arrays.toString(zombie.getEquipment().getArmorContents()) + ", effects " + zombie.getActivePotionEffects());
            plugins.callEvent(new EntityDeathEvent(zombie));
        }
        StandInPlayer alex = (StandInPlayer) StandInEntity.create(EntityType.PLAYER, world, spot);
        alex.setCustomName("Alex");
        alex.setKiller(steve);
        PlayerDeathEvent death = new PlayerDeathEvent(alex, "Alex died");
        plugins.callEvent(death);
        System.out.println("drops " + world.getDrops());
        System.out.println("explosions " + world.getExplosions().size() + ", zombies in the world " + world.getEntities().size());
        System.out.println("death message " + death.getDeathMessage());
    }
}
