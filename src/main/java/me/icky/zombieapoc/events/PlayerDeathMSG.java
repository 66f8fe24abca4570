package me.icky.zombieapoc.events;

import org.bukkit.entity.Drowned;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * Replaces the death message when a player dies to another player or to a zombie.
 */
public class PlayerDeathMSG implements Listener {
    @EventHandler
    public void on (PlayerDeathEvent e){

        // The killer is typed as Player, so a zombie killer is read from the last damage taken.
        Player player = e.getEntity();
        Player killer = player.getKiller();
        if (player.getLastDamageCause() instanceof EntityDamageByEntityEvent hit && (hit.getDamager() instanceof Zombie || hit.getDamager() instanceof Drowned)){
            // The section-sign codes set the chat colours: dark red for names and light red for
            // the text.
            e.setDeathMessage("§4" + player.getName() + " §chave gotten their brains eaten.");
        } else if (killer instanceof Player){
            e.setDeathMessage("§4" + player.getName() + "§c was obliterated by §4" + killer.getName());
        }
    }
}
