/*
 * Turns each item pickup by a player into one step of the Pickups statistic. It hands the player
 * and the category key to the inherited update-and-award method, which stores the new count and
 * grants any achievements that count reaches.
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
import org.bukkit.event.entity.EntityPickupItemEvent;

/**
 * Counts the items that players pick up (Pickups).
 */
public class PickupsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * Passes every dependency straight to the base handler, which also registers this listener for
   * reload notifications.
   */
  @Inject
  public PickupsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one picked up item when the entity picking it up is a player.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onEntityPickupItem(EntityPickupItemEvent event) {
    // Mobs and other entities also fire this event, so only players are counted. Each pickup adds
    // 1 whatever the stack size.
    if (event.getEntity() instanceof Player) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getEntity(), Category.PICKUPS.toString(), 1);
    }
  }
}
