/*
 * Counts a player getting into a bed in the Beds category, through the rate-limited base class.
 * Repeated bed entries within the cooldown are therefore refused, and the player is told how long
 * is left.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerBedEnterEvent;

/**
 * Counts the Beds category: a player lying down in a bed.
 */
public class BedsListener extends AbstractRateLimitedListener {

  @Inject
  public BedsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, CommentedYamlConfiguration langConfig, Logger logger,
      QuitListener quitListener) {
    // Passes the language configuration and the quit listener up to the base class, which needs
    // them for the cooldown message and for dropping a player's timestamps.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, langConfig,
        logger, quitListener);
  }

  /**
   * Counts the bed the player enters.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerBedEnter(PlayerBedEnterEvent event) {
    // The plain category name is used as the key, so there is a single cooldown for all beds.
    updateStatisticAndAwardIfNotOnCooldown(event.getPlayer(), Category.BEDS.toString());
  }
}
