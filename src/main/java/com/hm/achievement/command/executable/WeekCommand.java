/*
 * Works out when the weekly ranking period begins, so that the shared ranking code can count
 * achievements received since then. It takes the most recent Monday in the server's local calendar
 * and passes that date to startOfDay.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Shows the players who received the most achievements since this week's Monday at midnight.
 */
@CommandSpec(name = "week", permission = "week", minArgs = 1, maxArgs = 1)
public class WeekCommand extends AbstractRankingCommand {

  @Inject
  public WeekCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand, Logger logger, int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand, logger, sqlDatabaseManager);
  }

  @Override
  protected long getPeriodStart() {
    // previousOrSame keeps today when today is Monday, so on a Wednesday the period starts two
    // days back and on a Monday it starts today.
    return startOfDay(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
  }
}
