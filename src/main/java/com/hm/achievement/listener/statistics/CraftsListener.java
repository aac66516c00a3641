/*
 * Counts crafting by players in per-material subcategories of Crafts. The subcategory comes from
 * the recipe's result, and only results with an entry in the main configuration are counted.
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
import org.bukkit.event.inventory.CraftItemEvent;

/**
 * Counts the items that players craft, by material (Crafts).
 */
public class CraftsListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public CraftsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // Keeps no state beyond what the superclass holds.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one craft when the crafter is a player and the result is a configured subcategory.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onCraftItem(CraftItemEvent event) {
    // getWhoClicked is a HumanEntity, so this check keeps the cast to Player below from failing.
    if (!(event.getWhoClicked() instanceof Player)) {
      return;
    }
    // One count per event, taken from the recipe's result material, whatever amount the recipe
    // yields.
    String categoryKey = Category.CRAFTS.toSubcategoryKey(event.getRecipe().getResult().getType().name());
    // A result material without an entry in the configuration is not counted.
    if (mainConfig.contains(categoryKey)) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getWhoClicked(), categoryKey, 1);
    }
  }
}
