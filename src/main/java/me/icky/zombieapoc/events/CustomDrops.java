/*
 * Gives zombies and drowned a chance to drop one extra item stack when they die, on top of their
 * normal drops. On each death event it builds fifteen candidate stacks, checks the entity type,
 * then rolls one number that picks at most one stack to drop at the body.
 */
package me.icky.zombieapoc.events;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Drowned;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class CustomDrops implements Listener {
    /**
     * Runs for every entity death, so the stacks below are built even when the dead entity is
     * neither a zombie nor a drowned.
     */
    @EventHandler
    public void on(EntityDeathEvent e){

        // Candidate drops numbered to match the switch cases: itemN drops when the roll equals N.
        // The count is the stack size, for example two planks or three experience bottles.
        ItemStack item1 = new ItemStack(Material.OAK_PLANKS, 2);
        ItemStack item2 = new ItemStack(Material.COBBLESTONE, 2);
        ItemStack item3 = new ItemStack(Material.BEEF, 1);
        ItemStack item4 = new ItemStack(Material.EXPERIENCE_BOTTLE, 3);
        ItemStack item5 = new ItemStack(Material.LAPIS_LAZULI, 2);
        ItemStack item6 = new ItemStack(Material.BONE, 1);
        ItemStack item7 = new ItemStack(Material.SUGAR, 1);
        ItemStack item8 = new ItemStack(Material.REDSTONE, 1);
        ItemStack item9 = new ItemStack(Material.IRON_NUGGET, 1);
        ItemStack item10 = new ItemStack(Material.GOLD_NUGGET, 1);
        ItemStack item11 = new ItemStack(Material.WHITE_WOOL, 1);
        ItemStack item12 = new ItemStack(Material.GRASS_BLOCK, 1);
        ItemStack item13 = new ItemStack(Material.FEATHER, 1);
        ItemStack item14 = new ItemStack(Material.SPIDER_EYE, 1);
        ItemStack item15 = new ItemStack(Material.GUNPOWDER, 1);

        LivingEntity entity= e.getEntity();

        if (entity instanceof Zombie || entity instanceof Drowned){
            // A new Random per death, so no seed or state carries over between events.
            Random r = new Random();

            // The roll is 0 to 19. Values 1 to 15 each pick one stack, so each item has a 1 in 20
            // chance and 15 of 20 deaths drop something. Values 0 and 16 to 19 match no case and
            // drop nothing.
            int dropChances = r.nextInt(20);

            switch(dropChances){
                case 1:
                    // The stack drops where the entity died. Each case returns at once, so no
                    // later case can add a second drop.
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item1);
                    return;
                case 2:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item2);
                    return;
                case 3:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item3);
                    return;
                case 4:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item4);
                    return;
                case 5:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item5);
                    return;
                case 6:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item6);
                    return;
                case 7:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item7);
                    return;
                case 8:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item8);
                    return;
                case 9:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item9);
                    return;
                case 10:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item10);
                    return;
                case 11:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item11);
                    return;
                case 12:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item12);
                    return;
                case 13:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item13);
                    return;
                case 14:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item14);
                    return;
                case 15:
                    entity.getWorld().dropItemNaturally(entity.getLocation(), item15);
                    return;
            }
        }
    }
}
