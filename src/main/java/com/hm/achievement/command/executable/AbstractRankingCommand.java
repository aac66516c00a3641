/*
 * Lists the players with the most achievements received since a start time that each subclass
 * supplies, then tells a player sender their own rank over the same period. The start is computed
 * once per run and used for both database queries, so the list and the rank cover the same period.
 * The list length comes from the TopList setting and is refreshed whenever the reload command
 * notifies its observers.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Base of the ranking subcommands: shows the players who received the most achievements since the
 * start of a period, and a player sender's own rank. The title's language key is the subcommand's
 * name followed by "-achievement".
 */
public abstract class AbstractRankingCommand extends AbstractCommand {

  private final Logger logger;
  private final AbstractDatabaseManager sqlDatabaseManager;
  /**
   * Read from TopList, default 5, on each notification from the reload command; zero until the
   * first one.
   */
  private int topListLength;

  protected AbstractRankingCommand(CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig, StringBuilder pluginHeader, ReloadCommand reloadCommand,
      Logger logger, AbstractDatabaseManager sqlDatabaseManager) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand);
    this.logger = logger;
    this.sqlDatabaseManager = sqlDatabaseManager;
  }

  @Override
  public void extractConfigurationParameters() {
    topListLength = mainConfig.getInt("TopList", 5);
  }

  @Override
  protected void onExecute(CommandSender sender, String[] args) {
    long start = getPeriodStart();
    try {
      Map<String, Integer> topList = sqlDatabaseManager.getTopList(topListLength, start);
      // The title's key is built from the spec's name, so the week command looks up
      // week-achievement.
      sender.sendMessage(pluginHeader + langMessage(getSpec().name() + "-achievement"));
      int position = 1;
      for (Entry<String, Integer> entry : topList.entrySet()) {
        sender.sendMessage(pluginHeader + langMessage("top-list-entry")
            .replace("POSITION", Integer.toString(position++)).replace("AMOUNT", entry.getValue().toString())
            .replace("PLAYER", playerName(entry.getKey())));
      }
      if (sender instanceof Player) {
        int rank = sqlDatabaseManager.getPlayerRank(((Player) sender).getUniqueId(), start);
        // A rank of 0 gets the not-ranked message; any other rank replaces RANK in the player-rank
        // message.
        sender.sendMessage(pluginHeader + (rank == 0 ? langMessage("not-ranked")
            : langMessage("player-rank").replace("RANK", Integer.toString(rank))));
      }
    } catch (SQLException e) {
      // The error goes only to the server log; the sender may already have received the title or
      // some entries.
      logger.log(Level.SEVERE, "Error while reading the rankings:", e);
    }
  }

  /**
   * Returns the start of the ranked period in epoch milliseconds.
   */
  protected abstract long getPeriodStart();

  /**
   * Returns the time at which a day starts in the server's time zone, in epoch milliseconds.
   */
  protected static long startOfDay(LocalDate date) {
    // Uses the server's default time zone, so a period starts at local midnight.
    return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  private static String playerName(String uuid) {
    // Falls back to the UUID text when the server knows no name for that player.
    String name = Bukkit.getOfflinePlayer(UUID.fromString(uuid)).getName();
    return name == null ? uuid : name;
  }
}
