/*
 * Adds 1 to the Taming statistic each time an entity is tamed by a player, and lets the inherited
 * handler store the count and grant achievements.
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

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTameEvent;

/**
 * Counts the animals that players tame (Taming).
 */
public class TamesListener extends StatisticIncreaseHandler implements Listener {

  /**
   * Passes every dependency to the base handler, which registers this listener for reload
   * notifications.
   */
  @Inject
  public TamesListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one taming when the new owner is a player.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onEntityTame(EntityTameEvent event) {
    // The owner is an AnimalTamer, which need not be a Player, so any other owner is skipped
    // before the cast.
    if (event.getOwner() instanceof Player) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getOwner(), Category.TAMING.toString(), 1);
    }
  }
}
