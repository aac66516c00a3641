/*
 * Counts each block a player places under a per-material subcategory of Places, but only for
 * materials that the main configuration names. The inherited handler then stores the count and
 * grants achievements.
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
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Counts the blocks that players place, by material (Places).
 */
public class PlacesListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public PlacesListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one placed block when its material is a configured subcategory.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onBlockPlace(BlockPlaceEvent event) {
    // The key is built from the placed block's material enum name, so the configuration must use
    // that exact name for the material to be counted.
    String categoryKey = Category.PLACES.toSubcategoryKey(event.getBlockPlaced().getType().name());
    // Materials with no configured section are skipped entirely, so their placements are never
    // stored or counted later.
    if (mainConfig.contains(categoryKey)) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), categoryKey, 1);
    }
  }
}
