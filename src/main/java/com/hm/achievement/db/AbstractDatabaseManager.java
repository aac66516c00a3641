/*
 * Stores achievements, per-category amounts and connection dates through one JDBC connection,
 * which a subclass opens and initialise sets up. initialise must run before any query, because the
 * connection is null until then. Every data method is synchronized on the instance, so callers on
 * different threads never use the connection at the same time. A category key is split at its
 * first dot into a table name and an optional subcategory. writeBatch groups all cached writes
 * into one transaction, and the ranking methods count achievement rows dated from a given time.
 */
package com.hm.achievement.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

/**
 * Reads and writes the plugin's data: received achievements with their dates, one table of amounts
 * per category, and each player's last connection date. Values are always bound as parameters.
 */
public abstract class AbstractDatabaseManager {

  protected final Logger logger;
  private final DatabaseUpdater databaseUpdater;
  /**
   * Set by initialise and shared by all the synchronized methods below.
   */
  private Connection connection;

  protected AbstractDatabaseManager(Logger logger, DatabaseUpdater databaseUpdater) {
    this.logger = logger;
    this.databaseUpdater = databaseUpdater;
  }

  /**
   * Opens the database and creates the tables it lacks.
   */
  public void initialise() throws SQLException {
    connection = createConnection();
    databaseUpdater.createMissingTables(connection);
  }

  /**
   * Opens a connection to the database.
   */
  protected abstract Connection createConnection() throws SQLException;

  /**
   * Closes the database.
   */
  public void shutdown() throws SQLException {
    // The null check lets shutdown run even when initialise never ran or failed before connecting.
    if (connection != null) {
      connection.close();
    }
  }

  /**
   * Returns a player's stored amount for a category key such as Arrows or Breaks.STONE, or 0.
   */
  public synchronized long getStatistic(String categoryKey, UUID uuid) throws SQLException {
    // The split limit of 2 makes "Breaks.STONE" read table "breaks" with subcategory "STONE", and
    // "Arrows" read table "arrows" with no subcategory. Any further dots stay inside the
    // subcategory.
    String[] parts = categoryKey.split("\\.", 2);
    String sql = "SELECT amount FROM " + parts[0].toLowerCase() + " WHERE playername = ?"
        + (parts.length > 1 ? " AND subcategory = ?" : "");
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      statement.setString(1, uuid.toString());
      if (parts.length > 1) {
        statement.setString(2, parts[1]);
      }
      try (ResultSet resultSet = statement.executeQuery()) {
        // A player without a row reads as 0, so new players start from zero.
        return resultSet.next() ? resultSet.getLong(1) : 0L;
      }
    }
  }

  /**
   * Returns the names of the achievements a player has received.
   */
  public synchronized Set<String> getPlayerAchievementNames(UUID uuid) throws SQLException {
    Set<String> names = new HashSet<>();
    try (PreparedStatement statement = connection
        .prepareStatement("SELECT achievement FROM achievements WHERE playername = ?")) {
      statement.setString(1, uuid.toString());
      try (ResultSet resultSet = statement.executeQuery()) {
        while (resultSet.next()) {
          names.add(resultSet.getString(1));
        }
      }
    }
    return names;
  }

  /**
   * Writes in one transaction the amounts of each category key by player, and the newly received
   * achievements of each player with the time they were received.
   */
  public synchronized void writeBatch(Map<String, Map<UUID, Long>> statistics,
      Map<UUID, Map<String, Long>> achievements) throws SQLException {
    // Turning auto-commit off makes every statement until commit part of one transaction, so a
    // batch is stored either wholly or not at all.
    connection.setAutoCommit(false);
    try {
      for (Entry<String, Map<UUID, Long>> category : statistics.entrySet()) {
        writeStatistics(category.getKey(), category.getValue());
      }
      try (PreparedStatement statement = connection
          .prepareStatement("INSERT OR IGNORE INTO achievements VALUES (?, ?, ?)")) {
        for (Entry<UUID, Map<String, Long>> player : achievements.entrySet()) {
          for (Entry<String, Long> achievement : player.getValue().entrySet()) {
            statement.setString(1, player.getKey().toString());
            statement.setString(2, achievement.getKey());
            statement.setLong(3, achievement.getValue());
            statement.addBatch();
          }
        }
        statement.executeBatch();
      }
      connection.commit();
    } catch (SQLException e) {
      // Rolling back undoes any statements already run in the batch. The exception is then
      // rethrown so the caller can log it.
      connection.rollback();
      throw e;
    } finally {
      // Auto-commit is restored on every path, so the single-statement methods commit on their own
      // again.
      connection.setAutoCommit(true);
    }
  }

  private void writeStatistics(String categoryKey, Map<UUID, Long> amounts) throws SQLException {
    String[] parts = categoryKey.split("\\.", 2);
    // These upserts rely on the primary keys that DatabaseUpdater creates on these exact columns.
    // The stored amount is replaced, not added to, because the cache always sends totals.
    String sql = parts.length > 1
        ? "INSERT INTO " + parts[0].toLowerCase() + " (playername, subcategory, amount) VALUES (?, ?, ?)"
            + " ON CONFLICT(playername, subcategory) DO UPDATE SET amount = excluded.amount"
        : "INSERT INTO " + parts[0].toLowerCase() + " (playername, amount) VALUES (?, ?)"
            + " ON CONFLICT(playername) DO UPDATE SET amount = excluded.amount";
    try (PreparedStatement statement = connection.prepareStatement(sql)) {
      for (Entry<UUID, Long> amount : amounts.entrySet()) {
        // Parameter positions shift with the table shape: the amount is the third parameter with a
        // subcategory and the second without one.
        int index = 1;
        statement.setString(index++, amount.getKey().toString());
        if (parts.length > 1) {
          statement.setString(index++, parts[1]);
        }
        statement.setLong(index, amount.getValue());
        statement.addBatch();
      }
      statement.executeBatch();
    }
  }

  /**
   * Returns the date a player last connected on, or null if they never did.
   */
  public synchronized String getConnectionDate(UUID uuid) throws SQLException {
    try (PreparedStatement statement = connection
        .prepareStatement("SELECT date FROM connections WHERE playername = ?")) {
      statement.setString(1, uuid.toString());
      try (ResultSet resultSet = statement.executeQuery()) {
        return resultSet.next() ? resultSet.getString(1) : null;
      }
    }
  }

  /**
   * Stores the date a player last connected on.
   */
  public synchronized void updateConnectionDate(UUID uuid, String date) throws SQLException {
    try (PreparedStatement statement = connection.prepareStatement("INSERT INTO connections"
        + " (playername, amount, date) VALUES (?, 0, ?) ON CONFLICT(playername) DO UPDATE SET date = excluded.date")) {
      statement.setString(1, uuid.toString());
      statement.setString(2, date);
      statement.executeUpdate();
    }
  }

  /**
   * Returns the players with the most achievements received since a time, most first, at most
   * limit of them, as UUID strings with their counts.
   */
  public synchronized Map<String, Integer> getTopList(int limit, long since) throws SQLException {
    // LinkedHashMap keeps the query's descending order by count. The order among players with
    // equal counts is left to the database.
    Map<String, Integer> topList = new LinkedHashMap<>();
    try (PreparedStatement statement = connection.prepareStatement("SELECT playername, COUNT(*) AS total"
        + " FROM achievements WHERE date >= ? GROUP BY playername ORDER BY total DESC LIMIT ?")) {
      statement.setLong(1, since);
      statement.setInt(2, limit);
      try (ResultSet resultSet = statement.executeQuery()) {
        while (resultSet.next()) {
          topList.put(resultSet.getString(1), resultSet.getInt(2));
        }
      }
    }
    return topList;
  }

  /**
   * Returns a player's rank by achievements received since a time: one more than the number of
   * players who received more, or 0 when the player received none.
   */
  public synchronized int getPlayerRank(UUID uuid, long since) throws SQLException {
    // Integer.MAX_VALUE as the limit fetches every player who received something since the given
    // time.
    Map<String, Integer> counts = getTopList(Integer.MAX_VALUE, since);
    Integer own = counts.get(uuid.toString());
    if (own == null) {
      return 0;
    }
    int rank = 1;
    // Equal counts share a rank. For example, with counts A=5, B=5 and C=3, both A and B are rank
    // 1 and C is rank 3.
    for (int count : counts.values()) {
      if (count > own) {
        rank++;
      }
    }
    return rank;
  }
}
