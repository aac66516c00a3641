/*
 * Creates the tables the database lacks, and on a new database creates all of them. The
 * achievements table comes first, then one table per Category whose columns depend on the
 * category. Connections get an amount and a date, multiple categories get a subcategory column in
 * their primary key, and the others get one amount per player.
 */
package com.hm.achievement.db;

import com.hm.achievement.category.Category;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Creates the tables that the database lacks, on a new database or one made before a category
 * existed, and logs each one it adds.
 */
public class DatabaseUpdater {

  private final Logger logger;

  @Inject
  public DatabaseUpdater(Logger logger, int serverVersion) {
    this.logger = logger;
  }

  /**
   * Creates the achievements table and each category's table that do not exist yet.
   */
  public void createMissingTables(Connection connection) throws SQLException {
    createMissingTable(connection, "achievements",
        "(playername CHAR(36), achievement VARCHAR(128), date BIGINT, PRIMARY KEY (playername, achievement))");
    for (Category category : Category.values()) {
      String columns;
      // The connections table needs a date column as well, which getConnectionDate and
      // updateConnectionDate read and write.
      if (category == Category.CONNECTIONS) {
        columns = "(playername CHAR(36) PRIMARY KEY, amount BIGINT, date VARCHAR(10))";
      } else if (category.isMultiple()) {
        columns = "(playername CHAR(36), subcategory VARCHAR(128), amount BIGINT, PRIMARY KEY (playername, subcategory))";
      } else {
        columns = "(playername CHAR(36) PRIMARY KEY, amount BIGINT)";
      }
      createMissingTable(connection, category.toDBName(), columns);
    }
  }

  private void createMissingTable(Connection connection, String table, String columns)
      throws SQLException {
    // A table that already exists is left unchanged whatever its columns, so only tables that are
    // missing entirely are created.
    try (ResultSet tables = connection.getMetaData().getTables(null, null, table, null)) {
      if (tables.next()) {
        return;
      }
    }
    try (Statement statement = connection.createStatement()) {
      statement.executeUpdate("CREATE TABLE " + table + " " + columns);
    }
    logger.info("Created database table " + table + ".");
  }
}
