/*
 * Ranks players by achievements received since midnight on the first day of the current month, in
 * the server's time zone.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.time.LocalDate;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Shows the players who received the most achievements since the first day of the month.
 */
@CommandSpec(name = "month", permission = "month", minArgs = 1, maxArgs = 1)
public class MonthCommand extends AbstractRankingCommand {

  @Inject
  public MonthCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand, Logger logger, int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand, logger, sqlDatabaseManager);
  }

  @Override
  protected long getPeriodStart() {
    // On the 17th of a month, withDayOfMonth(1) moves back to the 1st, and startOfDay turns that
    // into epoch milliseconds at local midnight.
    return startOfDay(LocalDate.now().withDayOfMonth(1));
  }
}
