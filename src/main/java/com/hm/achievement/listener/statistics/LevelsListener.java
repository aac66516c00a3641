/*
 * Keeps in MaxLevel the highest experience level each player has reached, instead of a running
 * count. It stores a new level only when it beats the cached value, then checks thresholds against
 * it.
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
import org.bukkit.event.player.PlayerLevelChangeEvent;

/**
 * Keeps the highest experience level that each player reached (MaxLevel).
 */
public class LevelsListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public LevelsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // No fields; cacheManager and the threshold checking come from the superclass.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Records the new level when it is higher than the highest one so far, then awards what it
   * reaches.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerLevelChange(PlayerLevelChangeEvent event) {
    Player player = event.getPlayer();
    String categoryKey = Category.MAXLEVEL.toString();
    int newLevel = event.getNewLevel();
    // Drops and repeats of earlier levels change nothing. For example, with 30 stored, a player
    // who dies and climbs back from 0 to 5 gets no update, while reaching 31 stores 31.
    if (newLevel > cacheManager.getStatistic(categoryKey, player.getUniqueId())) {
      // Overwrites the value instead of adding to it, because the statistic is a maximum.
      cacheManager.setStatistic(categoryKey, player.getUniqueId(), newLevel);
      // Checks against the new level directly, since the increasing method would add to the value.
      checkThresholdsAndAchievements(player, categoryKey, newLevel);
    }
  }
}
