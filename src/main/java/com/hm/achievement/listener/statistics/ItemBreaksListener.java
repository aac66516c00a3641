/*
 * Adds one to the ItemBreaks statistic each time an item in a player's hands breaks, and awards
 * the achievements the new total reaches.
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
import org.bukkit.event.player.PlayerItemBreakEvent;

/**
 * Counts the items that break from wear in players' hands (ItemBreaks).
 */
public class ItemBreaksListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public ItemBreaksListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // No fields; the superclass does the counting.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one broken item.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerItemBreak(PlayerItemBreakEvent event) {
    // One count per broken item, whatever its material.
    updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), Category.ITEMBREAKS.toString(), 1);
  }
}
