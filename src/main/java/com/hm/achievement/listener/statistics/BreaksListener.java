/*
 * Counts blocks broken by players in per-material subcategories of Breaks. A block is counted only
 * when the main configuration has an entry for its subcategory key.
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
import org.bukkit.event.block.BlockBreakEvent;

/**
 * Counts the blocks that players break, by material (Breaks).
 */
public class BreaksListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public BreaksListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // No state beyond the superclass, which holds mainConfig and does the counting.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one broken block when its material is a configured subcategory.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onBlockBreak(BlockBreakEvent event) {
    // Builds the subcategory key from the enum name of the broken block's material.
    String categoryKey = Category.BREAKS.toSubcategoryKey(event.getBlock().getType().name());
    // A block whose material has no entry in the configuration is skipped entirely, so statistics
    // are kept only for configured materials.
    if (mainConfig.contains(categoryKey)) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), categoryKey, 1);
    }
  }
}
