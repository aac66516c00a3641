/*
 * Counts kills made by players in per-victim-type subcategories of Kills, with killed players
 * grouped under "player". Only subcategories that have an entry in the main configuration are
 * counted.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Counts the entities that players kill, by entity type; a killed player counts as "player" (Kills).
 */
public class KillsListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public KillsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // No state of its own.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one kill when the killer is a player and the victim's type is a configured subcategory.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onEntityDeath(EntityDeathEvent event) {
    // getKiller gives the player who killed the entity, or null when no player is credited.
    Player killer = event.getEntity().getKiller();
    // Deaths from fall, fire or mobs with no player credited are not counted.
    if (killer == null) {
      return;
    }
    EntityType type = event.getEntity().getType();
    // For example, a zombie killed by a player uses the subcategory "ZOMBIE", while a killed
    // player uses "player" instead of "PLAYER".
    String categoryKey = Category.KILLS.toSubcategoryKey(type == EntityType.PLAYER ? "player" : type.name());
    // A victim type without an entry in the configuration is not counted.
    if (mainConfig.contains(categoryKey)) {
      updateStatisticAndAwardAchievementsIfAvailable(killer, categoryKey, 1);
    }
  }
}
