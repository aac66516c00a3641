/*
 * Runs one write cycle of the cache. It takes the changed statistics and then the new achievements
 * from CacheManager, writes them with writeBatch in one transaction, and only after that succeeds
 * releases the cached data of players who quit. On failure the error is logged and quit players
 * stay cached.
 */
package com.hm.achievement.db;

import com.hm.achievement.AdvancedAchievements;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Writes to the database, in one batch, what changed in the cache since the last run.
 */
public class AsyncCachedRequestsSender implements Runnable {

  private final Logger logger;
  private final CacheManager cacheManager;
  private final AbstractDatabaseManager sqlDatabaseManager;

  @Inject
  public AsyncCachedRequestsSender(AdvancedAchievements advancedAchievements, Logger logger,
      CacheManager cacheManager, AbstractDatabaseManager sqlDatabaseManager) {
    this.logger = logger;
    this.cacheManager = cacheManager;
    this.sqlDatabaseManager = sqlDatabaseManager;
  }

  @Override
  public void run() {
    try {
      sqlDatabaseManager.writeBatch(cacheManager.takeChangedStatistics(), cacheManager.takeNewAchievements());
      // This runs only after a successful write, so a quit player's cached data is never released
      // while the database may still hold older values.
      cacheManager.removeWrittenQuitPlayers();
    } catch (SQLException e) {
      logger.log(Level.SEVERE, "Error while writing the cached statistics to the database:", e);
    }
  }
}
