/*
 * Turns a player's action into one count in a category, but counts at most one action per player
 * and category within the configured cooldown. Subclasses call
 * updateStatisticAndAwardIfNotOnCooldown from their event handlers. That method reads and updates
 * lastCountedTimes, and uses cooldownMillis and cooldownMessage, which
 * extractConfigurationParameters must have set first. Entries in lastCountedTimes are dropped
 * through cleanPlayerData, and the constructor registers with the quit listener for that purpose.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Base of the listeners that count a player's action in a category at most once per
 * StatisticCooldown seconds, and tell the player when an action is not counted.
 */
public abstract class AbstractRateLimitedListener extends StatisticIncreaseHandler implements Listener, Cleanable {

  private final CommentedYamlConfiguration langConfig;
  /**
   * Player UUID to a map from category key to the time in milliseconds of the last action that was
   * counted. Refused actions never write here.
   */
  private final Map<UUID, Map<String, Long>> lastCountedTimes = new HashMap<>();
  private long cooldownMillis;
  private String cooldownMessage;

  protected AbstractRateLimitedListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, CommentedYamlConfiguration langConfig, Logger logger,
      QuitListener quitListener) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    this.langConfig = langConfig;
    // Registers as an observer so that cleanPlayerData can be called for a player. Without it,
    // entries would remain for as long as this listener lives.
    quitListener.addObserver(this);
  }

  @Override
  public void extractConfigurationParameters() {
    // Seconds are converted to milliseconds so they can be compared with System.currentTimeMillis,
    // and the default is 10 seconds. A value of 0 lets every action count, because an elapsed time
    // is never below 0 unless the clock goes back.
    cooldownMillis = mainConfig.getLong("StatisticCooldown", 10) * 1000;
    // The chat header is put in front of the language text, then '&' colour codes are translated.
    // The message keeps a TIME placeholder, which is replaced on every refusal.
    cooldownMessage = ChatColor.translateAlternateColorCodes('&',
        mainConfig.getString("ChatHeader", "") + langConfig.getString("statistic-cooldown", "statistic-cooldown"));
  }

  @Override
  public void cleanPlayerData(UUID uuid) {
    lastCountedTimes.remove(uuid);
  }

  /**
   * Adds one to the player's statistic for the category key and awards what it reaches, unless the
   * player's last counted action in that category is more recent than the cooldown, in which case
   * the player is told how many seconds are left.
   */
  protected void updateStatisticAndAwardIfNotOnCooldown(Player player, String categoryKey) {
    Map<String, Long> playerTimes = lastCountedTimes.computeIfAbsent(player.getUniqueId(), uuid -> new HashMap<>());
    long now = System.currentTimeMillis();
    Long lastCounted = playerTimes.get(categoryKey);
    // Counts when the category has no timestamp yet, or when the full cooldown has elapsed.
    if (lastCounted != null && now - lastCounted < cooldownMillis) {
      // Ceiling division, so that a remainder of 1 ms shows as 1 second and not 0. With a cooldown
      // of 10000, a last count at 1000 and now at 4500: (1000 + 10000 - 4500 + 999) / 1000 = 7499
      // / 1000 = 7.
      long secondsLeft = (lastCounted + cooldownMillis - now + 999) / 1000;
      player.sendMessage(cooldownMessage.replace("TIME", Long.toString(secondsLeft)));
      return;
    }
    // The timestamp is recorded only here, so a refused action does not restart the cooldown.
    playerTimes.put(categoryKey, now);
    updateStatisticAndAwardAchievementsIfAvailable(player, categoryKey, 1);
  }
}
