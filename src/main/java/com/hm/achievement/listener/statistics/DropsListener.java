/*
 * Adds one to the Drops statistic for every item a player drops and that is not cancelled, and
 * awards the achievements the new total reaches.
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
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Counts the items that players drop (Drops).
 */
public class DropsListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public DropsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // No fields; counting and awarding come from the superclass.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one dropped item.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerDropItem(PlayerDropItemEvent event) {
    // One per event, whatever the size of the dropped stack.
    updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), Category.DROPS.toString(), 1);
  }
}
