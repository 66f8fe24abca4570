/*
 * Enables the plug-in by creating one instance of each of five listener classes and registering it
 * with the server's plugin manager, which then passes each matching event to their handlers.
 */
package me.icky.zombieapoc;

import me.icky.zombieapoc.events.CustomDrops;
import me.icky.zombieapoc.events.HenchmanDrop;
import me.icky.zombieapoc.events.PlayerDeathMSG;
import me.icky.zombieapoc.events.StopOtherSpawn;
import me.icky.zombieapoc.events.ZTypeFuncs;
import org.bukkit.plugin.java.JavaPlugin;

public class ZombieApoc extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new CustomDrops(), this);
        getServer().getPluginManager().registerEvents(new HenchmanDrop(), this);
        getServer().getPluginManager().registerEvents(new PlayerDeathMSG(), this);
        getServer().getPluginManager().registerEvents(new StopOtherSpawn(), this);
        getServer().getPluginManager().registerEvents(new ZTypeFuncs(), this);
    }
}
