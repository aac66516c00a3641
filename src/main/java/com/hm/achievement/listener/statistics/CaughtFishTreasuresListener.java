/*
 * Sorts each catch a player reels in into Fish or Treasures, by the material of the caught item.
 * It then counts one in that category unless the category is disabled.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

/**
 * Counts what players catch when fishing: fish (Fish) or anything else (Treasures).
 */
public class CaughtFishTreasuresListener extends StatisticIncreaseHandler implements Listener {

  /**
   * The only materials that count as Fish; every other caught item is a treasure. An EnumSet gives
   * a fast membership test.
   */
  private static final Set<Material> FISH = EnumSet.of(Material.COD, Material.SALMON, Material.PUFFERFISH,
      Material.TROPICAL_FISH);

  /**
   * Category names that are switched off. The category is chosen at run time, so it is checked on
   * each catch.
   */
  private final Set<String> disabledCategories;

  @Inject
  public CaughtFishTreasuresListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      Set<String> disabledCategories, ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts one catch in Fish or Treasures, by the caught item's material, unless that category is
   * disabled.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerFish(PlayerFishEvent event) {
    // Only a successful catch of an item goes on. Other fishing states, an entity on the hook, and
    // a null catch all return here before the cast.
    if (event.getState() != PlayerFishEvent.State.CAUGHT_FISH || !(event.getCaught() instanceof Item)) {
      return;
    }
    Material caught = ((Item) event.getCaught()).getItemStack().getType();
    // For example, a salmon goes to Fish, while a saddle or an enchanted book goes to Treasures.
    Category category = FISH.contains(caught) ? Category.FISH : Category.TREASURES;
    // Without this check, statistics would still build up for a disabled category.
    if (!disabledCategories.contains(category.toString())) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), category.toString(), 1);
    }
  }
}
