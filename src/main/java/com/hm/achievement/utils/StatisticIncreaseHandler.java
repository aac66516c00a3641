/*
 * Holds the dependencies shared by the statistics listeners and runnables, and the award path they
 * all end in. That path adds to a cached statistic, then walks that category key's ascending
 * thresholds. Each reached threshold names an achievement section at key.threshold, whose Name is
 * checked against the cache. An achievement not yet received is registered and then handed to the
 * reward parser.
 */
package com.hm.achievement.utils;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Reloadable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.bukkit.entity.Player;

/**
 * Awards a player every achievement of a category key whose threshold the player's statistic has
 * reached and that the player has not received yet; base of the statistics listeners and runnables.
 */
public class StatisticIncreaseHandler implements Reloadable {

  protected final CommentedYamlConfiguration mainConfig;
  protected final int serverVersion;
  protected final Map<String, List<Long>> sortedThresholds;
  protected final CacheManager cacheManager;
  protected final RewardParser rewardParser;

  @Inject
  public StatisticIncreaseHandler(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    this.mainConfig = mainConfig;
    this.serverVersion = serverVersion;
    this.sortedThresholds = sortedThresholds;
    this.cacheManager = cacheManager;
    this.rewardParser = rewardParser;
    // Every subclass is registered for reload notifications here, without doing so itself.
    reloadCommand.addObserver(this);
  }

  @Override
  public void extractConfigurationParameters() {
    // Nothing to read here; subclasses with settings of their own read them.
  }

  /**
   * Adds a value to a player's statistic for a category key, then awards what the new amount
   * reaches.
   */
  public void updateStatisticAndAwardAchievementsIfAvailable(Player player, String categoryKey,
      long incrementValue) {
    long amount = cacheManager.getAndIncrementStatisticAmount(categoryKey, player.getUniqueId(), incrementValue);
    checkThresholdsAndAchievements(player, categoryKey, amount);
  }

  /**
   * Awards each achievement of the category key whose threshold is at most the value and that the
   * player has not received.
   */
  public void checkThresholdsAndAchievements(Player player, String categoryKey, long currentValue) {
    List<Long> thresholds = sortedThresholds.get(categoryKey);
    // Category keys with no configured thresholds are ignored, which also covers unconfigured
    // subcategories.
    if (thresholds == null) {
      return;
    }
    for (long threshold : thresholds) {
      // The list is ascending, so the first threshold above the value ends the walk: with [10, 50,
      // 100] and a value of 60, 10 and 50 are checked and 100 stops it.
      if (threshold > currentValue) {
        return;
      }
      String achievementPath = categoryKey + "." + threshold;
      String achievementName = mainConfig.getString(achievementPath + ".Name");
      // Every reached threshold is checked again on each call, so this lookup is what keeps an
      // achievement from being given twice. Registering before rewarding marks it received before
      // any reward code runs.
      if (!cacheManager.hasPlayerAchievement(player.getUniqueId(), achievementName)) {
        cacheManager.registerNewlyReceivedAchievement(player.getUniqueId(), achievementName);
        rewardParser.sendMessagesAndGiveReward(player, achievementPath);
      }
    }
  }
}
