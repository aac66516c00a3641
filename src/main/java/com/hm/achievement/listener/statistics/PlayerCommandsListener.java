/*
 * Maps each command a player sends to at most one configured PlayerCommands prefix and adds 1 to
 * that prefix's subcategory. The inherited handler then stores the count and grants achievements.
 * The prefixes are the shallow keys under the PlayerCommands section, read again on every command.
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

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Counts the commands that players send, by the first configured command prefix they start with
 * (PlayerCommands).
 */
public class PlayerCommandsListener extends StatisticIncreaseHandler implements Listener {

  @Inject
  public PlayerCommandsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }

  /**
   * Counts one command for the first configured prefix that the command starts with, ignoring case.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
    // Drops the leading slash and lowercases, so "/Home set" becomes "home set" and matches a
    // configured prefix "Home" once that prefix is lowercased too.
    String command = event.getMessage().substring(1).toLowerCase();
    for (String prefix : mainConfig.getShallowKeys(Category.PLAYERCOMMANDS.toString())) {
      if (command.startsWith(prefix.toLowerCase())) {
        updateStatisticAndAwardAchievementsIfAvailable(event.getPlayer(),
            Category.PLAYERCOMMANDS.toSubcategoryKey(prefix), 1);
        // Stopping at the first match means overlapping prefixes such as "home" and "home set"
        // count only for whichever one the key set yields first.
        return;
      }
    }
  }
}
