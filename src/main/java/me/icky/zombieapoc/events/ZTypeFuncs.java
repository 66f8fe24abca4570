/*
 * When a zombie or drowned dies, one roll from 0 to 99 may trigger a death effect. A roll of 1
 * (1%) makes an explosion of power 4 at the body. Rolls 2 to 6 (5%) spawn eight new zombies at the
 * same spot. Any other roll does nothing, and the two effects never fire together.
 */
package me.icky.zombieapoc.events;

import java.util.Random;

import org.bukkit.entity.Drowned;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class ZTypeFuncs implements Listener {
    @EventHandler
    public void on(EntityDeathEvent e) {
        if (e.getEntity() instanceof Zombie || e.getEntity() instanceof Drowned){
            Random r = new Random();

            int typer = r.nextInt(100);

            if(typer == 1) {

                e.getEntity().getWorld().createExplosion(e.getEntity().getLocation(), 4F);

            }
            if(typer == 2 || typer == 3 || typer == 4 || typer == 5 || typer == 6){

                // Eight separate calls at the same location, so the new zombies all start on one
                // point. They are plain zombies, whatever type died.
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);
                e.getEntity().getWorld().spawnEntity(e.getEntity().getLocation(), EntityType.ZOMBIE);

            }
        }
    }
}
