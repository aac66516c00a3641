/*
 * Counts projectiles launched by players, mapping snowballs to Snowballs and eggs to Eggs and
 * ignoring every other projectile type. Each throw adds 1 through the inherited update-and-award
 * method, unless the category is in the injected disabled set, which is checked on each launch.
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

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.projectiles.ProjectileSource;

/**
 * Counts the snowballs (Snowballs) and eggs (Eggs) that players throw.
 */
public class SnowballsEggsListener extends StatisticIncreaseHandler implements Listener {

  /**
   * The shared set of disabled category names, compared against each category's string form.
   */
  private final Set<String> disabledCategories;

  @Inject
  public SnowballsEggsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, Set<String> disabledCategories) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts one snowball or egg thrown by a player, unless its category is disabled.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onProjectileLaunch(ProjectileLaunchEvent event) {
    ProjectileSource shooter = event.getEntity().getShooter();
    // Launches from dispensers, from mobs, or with no shooter at all are skipped. instanceof is
    // false for null, so no separate null check is needed.
    if (!(shooter instanceof Player)) {
      return;
    }
    EntityType type = event.getEntity().getType();
    Category category;
    if (type == EntityType.SNOWBALL) {
      category = Category.SNOWBALLS;
    } else if (type == EntityType.EGG) {
      category = Category.EGGS;
    } else {
      return;
    }
    // Checked only after the type is known, so a disabled Eggs category does not stop snowballs
    // from counting.
    if (!disabledCategories.contains(category.toString())) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) shooter, category.toString(), 1);
    }
  }
}
