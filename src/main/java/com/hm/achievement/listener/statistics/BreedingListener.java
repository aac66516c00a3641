/*
 * Counts animals bred by players in per-entity-type subcategories of Breeding. Breedings whose
 * breeder is not a player, or whose type has no configured entry, are ignored.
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
import org.bukkit.event.entity.EntityBreedEvent;

/**
 * Counts the animals that players breed, by entity type (Breeding).
 */
public class BreedingListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public BreedingListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one breeding when a player made the animals breed and their type is a configured
   * subcategory.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onEntityBreed(EntityBreedEvent event) {
    // The breeder can be a non-player, or null. instanceof is false in both cases, so this also
    // guards the cast further down.
    if (!(event.getBreeder() instanceof Player)) {
      return;
    }
    // The subcategory comes from the mother's entity type, which names the species being bred.
    String categoryKey = Category.BREEDING.toSubcategoryKey(event.getMother().getType().name());
    // An animal type without an entry in the main configuration is not counted.
    if (mainConfig.contains(categoryKey)) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getBreeder(), categoryKey, 1);
    }
  }
}
