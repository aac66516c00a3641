/*
 * Each run adds the configured interval, in milliseconds, to every online player's PlayedTime
 * statistic, then checks achievements against the total converted to whole hours. It calls the
 * threshold check directly instead of the combined update method, because the stored unit differs
 * from the threshold unit.
 */
package com.hm.achievement.runnable;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Adds the task interval to each online player's PlayedTime, kept in milliseconds, and awards the
 * PlayedTime achievements, whose thresholds are in hours.
 */
public class AchievePlayTimeRunnable extends StatisticIncreaseHandler implements Runnable {

  private static final long MILLIS_PER_HOUR = 3600000L;

  private long intervalMillis;

  @Inject
  public AchievePlayTimeRunnable(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Reads the task interval on the first call only: the task keeps the period it was started with.
   */
  @Override
  public void extractConfigurationParameters() {
    if (intervalMillis == 0) {
      // The default of 60 seconds gives 60000 ms per run. Until this has run once with a non-zero
      // setting, run adds 0, and a setting of 0 is read again on the next call.
      intervalMillis = mainConfig.getLong("PlayTimeTaskInterval", 60) * 1000;
    }
  }

  /**
   * Adds one interval of play time to every online player.
   */
  @Override
  public void run() {
    String categoryKey = Category.PLAYEDTIME.toString();
    for (Player player : Bukkit.getOnlinePlayers()) {
      long millis = cacheManager.getAndIncrementStatisticAmount(categoryKey, player.getUniqueId(), intervalMillis);
      // Integer division: 3,599,999 ms still counts as 0 hours, and 3,600,000 ms as 1.
      checkThresholdsAndAchievements(player, categoryKey, millis / MILLIS_PER_HOUR);
    }
  }
}
