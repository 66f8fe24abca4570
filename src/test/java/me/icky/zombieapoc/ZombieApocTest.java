package me.icky.zombieapoc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.StandInEntity;
import org.bukkit.entity.StandInEntity.StandInPlayer;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ZombieApocTest {
    World world = new World();
    Location spot = new Location(world, 1, 64, 2);

    @BeforeEach
    void start() throws Exception {
        // A fresh Server has no handlers; reusing one would register the listeners again, so every
        // event would reach them twice.
        Bukkit.setServer(new Server());
        // Loading calls onEnable, which registers the listeners; the check proves that plugin.yml
        // names ZombieApoc.
        assertInstanceOf(ZombieApoc.class, Bukkit.getServer().getPluginManager().loadPlugin());
    }

    /**
     * Spawning fires the spawn event first, so its handlers run before the death, and the death
     * event fires even when the spawn was cancelled.
     */
    void die(EntityType type, Location at, String name, StandInPlayer killer) {
        StandInEntity entity = world.spawnEntity(at, type);
        entity.setCustomName(name);
        entity.setKiller(killer);
        fire(new EntityDeathEvent(entity));
    }

    void fire(Event event) {
        Bukkit.getServer().getPluginManager().callEvent(event);
    }

    StandInPlayer player(String name) {
        // No spawn event fires and the player never joins the World's entities; the cast holds
        // because create makes a StandInPlayer for PLAYER.
        StandInEntity player = StandInEntity.create(EntityType.PLAYER, world, spot);
        player.setCustomName(name);
        return (StandInPlayer) player;
    }

    @Test
    void cancelsOtherMobsButNotZombies() {
        for (EntityType type : List.of(EntityType.CREEPER, EntityType.SPIDER, EntityType.SKELETON, EntityType.WITCH, EntityType.ENDERMAN)) {
            world.spawnEntity(spot, type);
        }
        // All five spawns were cancelled; the zombie is kept and is then the only entity.
        assertEquals(List.of(), world.getEntities());
        assertEquals(List.of(world.spawnEntity(spot, EntityType.ZOMBIE)), world.getEntities());
    }

    @Test
    void outfitsEveryZombie() {
        Set<String> seen = new HashSet<>();
        // This many spawns make every random tier and kind near certain to appear; one that is
        // never seen fails the set check.
        for (int i = 0; i < 20000; i++) {
            StandInEntity zombie = world.spawnEntity(spot, EntityType.ZOMBIE);
            assertEquals(20, zombie.getAttribute(Attribute.GENERIC_FOLLOW_RANGE).getBaseValue());
            assertTrue(zombie.getCanPickupItems() && zombie.getRemoveWhenFarAway());
            List<String> armor = Arrays.stream(zombie.getEquipment().getArmorContents())
                    .map(piece -> piece == null ? "none" : piece.getType() + " " + piece.getEnchantments()).toList();
            // The boots give the tier, e.g. IRON_BOOTS {PROTECTION_ENVIRONMENTAL=2} becomes IRON,
            // and an empty slot stays none; the next check then needs all four pieces in that
            // material with Protection 2, or all four slots empty.
            String tier = armor.get(0).replace("_BOOTS {PROTECTION_ENVIRONMENTAL=2}", "");
            seen.add(tier);
            assertEquals(List.of("BOOTS", "LEGGINGS", "CHESTPLATE", "HELMET").stream()
                    .map(piece -> tier.equals("none") ? tier : tier + "_" + piece + " {PROTECTION_ENVIRONMENTAL=2}").toList(), armor);
            // Adds one key per kind, e.g. Speedy true 10.0 of 10.0[ SPEED 2] means a visible name,
            // 10 of 10 health and Speed with amplifier 2.
            seen.add(zombie.getCustomName() + " " + zombie.isCustomNameVisible() + " " + zombie.getHealth() + " of " + zombie.getMaxHealth()
                    + zombie.getActivePotionEffects().stream().map(e -> " " + e.getType() + " " + e.getAmplifier()).toList());
        }
        assertEquals(Set.of("none", "CHAINMAIL", "IRON", "DIAMOND", "null false 20.0 of 20.0[]", "Tank true 40.0 of 40.0[]",
                "Speedy true 10.0 of 10.0[ SPEED 2]", "Warrior true 15.0 of 15.0[ INCREASE_DAMAGE 2]"), seen);
        assertFalse(world.getDrops().isEmpty());
        for (ItemStack book : world.getDrops()) {
            assertEquals(Map.of(Enchantment.MENDING, 1), ((EnchantmentStorageMeta) book.getItemMeta()).getStoredEnchants());
        }
    }

    @Test
    void zombieAndDrownedDeathsDropAtMostOneOfFifteenStacks() {
        Set<String> stacks = Set.of("2 OAK_PLANKS", "2 COBBLESTONE", "1 BEEF", "3 EXPERIENCE_BOTTLE", "2 LAPIS_LAZULI", "1 BONE",
                "1 SUGAR", "1 REDSTONE", "1 IRON_NUGGET", "1 GOLD_NUGGET", "1 WHITE_WOOL", "1 GRASS_BLOCK", "1 FEATHER", "1 SPIDER_EYE", "1 GUNPOWDER");
        Set<String> seen = new HashSet<>();
        List<ItemStack> drops = world.getDrops();
        for (int i = 0; i < 4000; i++) {
            int before = drops.size();
            die(i % 2 == 0 ? EntityType.ZOMBIE : EntityType.DROWNED, spot, null, null);
            // Spawns can drop Mending books, so books are filtered out before counting the death's
            // own items.
            List<String> extra = drops.subList(before, drops.size()).stream()
                    .filter(drop -> drop.getType() != Material.ENCHANTED_BOOK).map(drop -> drop.getAmount() + " " + drop.getType()).toList();
            assertTrue(extra.size() <= 1, extra::toString);
            seen.addAll(extra);
        }
        // Over 4000 deaths, half zombie and half drowned, all fifteen stacks appeared and nothing
        // else did.
        assertEquals(stacks, seen);
        int before = drops.size();
        die(EntityType.CREEPER, spot, null, null);
        // A creeper's death, its cancelled spawn included, adds no drop at all.
        assertEquals(before, drops.size());
    }

    @Test
    void henchmanKilledByPlayerDropsItsSoul() {
        StandInPlayer steve = player("Steve");
        die(EntityType.ZOMBIE, spot, "§c§lHenchman", null);
        die(EntityType.ZOMBIE, spot, "Tank", steve);
        // Neither a Henchman without a killer nor a zombie with another name and a player killer
        // drops the soul.
        assertTrue(world.getDrops().stream().noneMatch(drop -> drop.getType() == Material.HEART_OF_THE_SEA));
        die(EntityType.ZOMBIE, spot, "§c§lHenchman", steve);
        ItemStack soul = world.getDrops().stream().filter(drop -> drop.getType() == Material.HEART_OF_THE_SEA).findFirst().orElseThrow();
        ItemMeta meta = soul.getItemMeta();
        assertEquals("§4Henchman's §csoul", meta.getDisplayName());
        assertEquals(Set.of(ItemFlag.HIDE_ENCHANTS), meta.getItemFlags());
        assertEquals(Map.of(Enchantment.MENDING, 1), soul.getEnchantments());
    }

    @Test
    void playerKilledByPlayerIsObliteratedAndByZombieEaten() {
        StandInPlayer alex = player("Alex");
        PlayerDeathEvent fall = new PlayerDeathEvent(alex, "Alex fell");
        fire(fall);
        assertEquals("Alex fell", fall.getDeathMessage());
        alex.setKiller(player("Steve"));
        PlayerDeathEvent duel = new PlayerDeathEvent(alex, "Alex was slain by Steve");
        fire(duel);
        assertEquals("§4Alex§c was obliterated by §4Steve", duel.getDeathMessage());
        // A zombie as the last damager wins over the player killer that is still set; refiring the
        // same event replaces the obliteration message.
        alex.setLastDamageCause(new EntityDamageByEntityEvent(world.spawnEntity(spot, EntityType.ZOMBIE)));
        fire(duel);
        assertEquals("§4Alex §chave gotten their brains eaten.", duel.getDeathMessage());
    }

    @Test
    void zombieDeathsExplodeOrBringEightZombies() {
        Set<Integer> brought = new HashSet<>();
        for (int i = 0; i < 3000; i++) {
            // A distinct x for each death lets the zombies it brings be matched to its location.
            Location at = new Location(world, i, 64, 0);
            // The plus one skips the dying zombie, which die adds itself by spawning it.
            int entities = world.getEntities().size() + 1;
            int explosions = world.getExplosions().size();
            die(EntityType.ZOMBIE, at, null, null);
            List<StandInEntity> zombies = world.getEntities().subList(entities, world.getEntities().size());
            zombies.forEach(zombie -> assertEquals(List.of(EntityType.ZOMBIE, at), List.of(zombie.getType(), zombie.getLocation())));
            brought.add(zombies.size());
            world.getExplosions().subList(explosions, world.getExplosions().size()).forEach(explosion -> assertEquals(new World.Explosion(at, 4F), explosion));
        }
        // Each death brought either no zombie or exactly eight, and some deaths exploded with
        // power 4 at their spot.
        assertEquals(Set.of(0, 8), brought);
        assertFalse(world.getExplosions().isEmpty());
    }
}
