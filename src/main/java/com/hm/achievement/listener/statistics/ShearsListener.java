/*
 * Adds 1 to the Shear statistic for every shearing that no earlier handler cancelled, with no
 * check on what was sheared. The inherited handler then stores the count and grants achievements.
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

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerShearEntityEvent;

/**
 * Counts the entities that players shear (Shear).
 */
public class ShearsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * Passes every dependency to the base handler, which registers this listener for reload
   * notifications.
   */
  @Inject
  public ShearsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one shearing.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerShearEntity(PlayerShearEntityEvent event) {
    // This event always carries a player, so unlike the other listeners no type check is needed
    // before counting.
    updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), Category.SHEAR.toString(), 1);
  }
}
