/*
 * Sorts each item a player finishes consuming into ConsumedPotions or EatenItems, and counts one
 * in that category unless it is disabled.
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
import java.util.Set;

import javax.inject.Inject;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

/**
 * Counts what players consume: potions (ConsumedPotions) or anything else (EatenItems).
 */
public class ConsumedPotionsEatenItemsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * Category names that are switched off, checked on every consumption because the category
   * depends on the item.
   */
  private final Set<String> disabledCategories;

  @Inject
  public ConsumedPotionsEatenItemsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, Set<String> disabledCategories) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    // Stored as received and used only for lookups.
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts one consumed item in ConsumedPotions or EatenItems, unless that category is disabled.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerItemConsume(PlayerItemConsumeEvent event) {
    // Only Material.POTION counts as a potion. Anything else consumed, such as a milk bucket or a
    // golden apple, falls into EatenItems.
    Category category = event.getItem().getType() == Material.POTION ? Category.CONSUMEDPOTIONS
        : Category.EATENITEMS;
    // Keeps a disabled category from gaining statistics.
    if (!disabledCategories.contains(category.toString())) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), category.toString(), 1);
    }
  }
}
