/*
 * Watches every completed player teleport. A teleport caused by an ender pearl adds one to
 * EnderPearls unless that category is disabled. Every teleport also hands the destination to the
 * distance runnable, which both this listener and that runnable share.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.runnable.AchieveDistanceRunnable;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

/**
 * Counts the EnderPearls category, and gives the distance runnable each teleported player's new
 * location so that a teleport is not counted as distance moved.
 */
public class EnderPearlsDistancesListener extends StatisticIncreaseHandler implements Listener {

  /**
   * Category names that are switched off. This listener is registered even when EnderPearls is
   * disabled, because the location update is still needed.
   */
  private final Set<String> disabledCategories;
  /**
   * Receives the destination of every teleport, so that the jump is not added to the distance a
   * player travelled.
   */
  private final AchieveDistanceRunnable distanceRunnable;

  @Inject
  public EnderPearlsDistancesListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, Set<String> disabledCategories, AchieveDistanceRunnable distanceRunnable) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    this.disabledCategories = disabledCategories;
    this.distanceRunnable = distanceRunnable;
  }

  /**
   * Counts an ender pearl teleport and moves the player's distance starting point to the
   * destination.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerTeleport(PlayerTeleportEvent event) {
    // Any other cause, such as a command or a plugin teleport, is not counted as a pearl.
    if (event.getCause() == TeleportCause.ENDER_PEARL
        && !disabledCategories.contains(Category.ENDERPEARLS.toString())) {
      updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(), Category.ENDERPEARLS.toString(), 1);
    }
    // Runs outside the check above, for every cause and even when EnderPearls is disabled, because
    // any teleport would otherwise look like distance moved.
    distanceRunnable.updateLocation(event.getPlayer(), event.getTo());
  }
}
