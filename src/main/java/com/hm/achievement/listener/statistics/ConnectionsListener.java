/*
 * Counts at most one connection per player per calendar day. Each join starts a task off the main
 * thread that compares today with the date stored in the database and stores today if they differ.
 * It then hands the count back to the main thread, where it runs only if the player is still
 * online.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.inject.Inject;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Counts the days on which players connect (Connections), keeping each player's last connection
 * date in the database.
 */
public class ConnectionsListener extends StatisticIncreaseHandler implements Listener {

  private final AdvancedAchievements advancedAchievements;
  /**
   * Holds the last connection date of each player, which is read and written only inside the
   * asynchronous task.
   */
  private final AbstractDatabaseManager sqlDatabaseManager;

  @Inject
  public ConnectionsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, AdvancedAchievements advancedAchievements,
      AbstractDatabaseManager sqlDatabaseManager, QuitListener quitListener) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    this.advancedAchievements = advancedAchievements;
    this.sqlDatabaseManager = sqlDatabaseManager;
  }

  /**
   * Records today as the player's connection date off the main thread when it is not already, and
   * then counts one connection on the main thread if the player is still online.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onPlayerJoin(PlayerJoinEvent event) {
    Player player = event.getPlayer();
    // The database calls run on a scheduler thread so that a slow query does not hold up the
    // server tick.
    Bukkit.getScheduler().runTaskAsynchronously(advancedAchievements, () -> {
      // ISO text in the default time zone, compared with the stored value as a plain string.
      String today = LocalDate.now().toString();
      try {
        // A second join on the same day finds today already stored and counts nothing.
        if (today.equals(sqlDatabaseManager.getConnectionDate(player.getUniqueId()))) {
          return;
        }
        // Today is stored before counting, so a join that happens while this task runs cannot
        // count the same day twice.
        sqlDatabaseManager.updateConnectionDate(player.getUniqueId(), today);
      } catch (SQLException e) {
        // After a failure nothing is counted and the date may not be stored, so a later join on
        // the same day can try again.
        advancedAchievements.getLogger().log(Level.SEVERE, "Error while updating a player's connection date:", e);
        return;
      }
      // Counting and awarding touch the game API, so they go back to the main thread.
      Bukkit.getScheduler().runTask(advancedAchievements, () -> {
        // The player may have left while the query ran, in which case the day is stored but not
        // counted.
        if (player.isOnline()) {
          updateStatisticAndAwardAchievementsIfAvailable(player, Category.CONNECTIONS.toString(), 1);
        }
      });
    });
  }
}
