/*
 * Ranks players by every achievement they ever received.
 */
package com.hm.achievement.command.executable;

import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Shows the players who received the most achievements of all time.
 */
@CommandSpec(name = "top", permission = "top", minArgs = 1, maxArgs = 1)
public class TopCommand extends AbstractRankingCommand {

  @Inject
  public TopCommand(CommentedYamlConfiguration mainConfig, CommentedYamlConfiguration langConfig,
      StringBuilder pluginHeader, ReloadCommand reloadCommand, Logger logger, int serverVersion,
      AbstractDatabaseManager sqlDatabaseManager) {
    super(mainConfig, langConfig, pluginHeader, reloadCommand, logger, sqlDatabaseManager);
  }

  @Override
  protected long getPeriodStart() {
    // Start 0 is the epoch itself, the earliest start any period can have here.
    return 0L;
  }
}
