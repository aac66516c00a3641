/*
 * Adds one to the Arrows statistic each time a player shoots a bow, and awards the achievements
 * whose thresholds it reaches.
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
import org.bukkit.event.entity.EntityShootBowEvent;

/**
 * Counts the arrows that players shoot with a bow (Arrows).
 */
public class ArrowsListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public ArrowsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    // The shared counting and awarding logic comes from the superclass, and this listener keeps no
    // state of its own.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one arrow when the shooter is a player.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onEntityShootBow(EntityShootBowEvent event) {
    // Skeletons and other mobs also fire this event, so anything that is not a player is ignored.
    if (event.getEntity() instanceof Player) {
      updateStatisticAndAwardAchievementsIfAvailable((Player) event.getEntity(), Category.ARROWS.toString(), 1);
    }
  }
}
