/*
 * Opens the SQLite database stored in achievements.db inside the given data folder. It creates the
 * folder first, because the driver creates only the database file itself.
 */
package com.hm.achievement.db;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Database manager of the file achievements.db in the plugin's data folder.
 */
public class SQLiteDatabaseManager extends AbstractDatabaseManager {

  private final File dataFolder;

  public SQLiteDatabaseManager(Logger logger, DatabaseUpdater databaseUpdater, File dataFolder) {
    super(logger, databaseUpdater);
    this.dataFolder = dataFolder;
  }

  @Override
  protected Connection createConnection() throws SQLException {
    // mkdirs does nothing when the folder already exists.
    dataFolder.mkdirs();
    return DriverManager.getConnection("jdbc:sqlite:" + new File(dataFolder, "achievements.db").getPath());
  }
}
