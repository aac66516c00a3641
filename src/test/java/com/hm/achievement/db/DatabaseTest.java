/*
 * Checks the SQLite storage. Cached statistics and achievements are written on the write interval,
 * survive a restart, and missing tables are recreated on start. A quitting player's cache is
 * dropped only after it is written. Most tests go through the harness and read or change the
 * database directly over JDBC, while the ranking test calls SQLiteDatabaseManager itself to check
 * dated counts and shared ranks.
 */
package com.hm.achievement.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DatabaseTest {

  /**
   * Offline-mode players get the name-based UUID of "OfflinePlayer:" plus their name, so this
   * matches the first player's playername rows.
   */
  private static final String ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes()).toString();

  @TempDir
  File folder;

  private ConsoleHarness startWritingEverySecond() {
    // Writes every second and moves the deaths_10 threshold down to 2, so the second death awards
    // Deaths 10.
    ConsoleHarness harness = new ConsoleHarness(folder).config(c -> c
        .replace("DatabaseWriteInterval: 30", "DatabaseWriteInterval: 1")
        .replace("  10:\n    Name: deaths_10", "  2:\n    Name: deaths_10"));
    harness.start();
    return harness;
  }

  private long query(ConsoleHarness harness, String sql) throws SQLException {
    try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + harness.dataFile("achievements.db"));
        Statement statement = connection.createStatement()) {
      // Statements that are not SELECTs run as updates and return 0.
      if (!sql.startsWith("SELECT")) {
        statement.executeUpdate(sql);
        return 0;
      }
      try (ResultSet resultSet = statement.executeQuery(sql)) {
        // Returns the first column of the first row, or -1 when the query finds no row.
        return resultSet.next() ? resultSet.getLong(1) : -1;
      }
    }
  }

  private static int count(String text, String part) {
    // The -1 limit keeps trailing empty pieces, so a match at the very end still counts: "a X b X"
    // split on X gives 3 pieces, hence 2. The part is a regular expression, which the literal
    // phrases used here match as plain text.
    return text.split(part, -1).length - 1;
  }

  @Test
  void startCreatesEveryMissingTableAndLogsEachOnce() throws SQLException {
    ConsoleHarness harness = startWritingEverySecond();
    harness.run("join Alice", "Alice death");
    assertFalse(harness.stop().contains("SEVERE"));
    // Only the eggs table is dropped between two starts, so exactly one creation must be logged.
    query(harness, "DROP TABLE eggs");
    String restart = harness.start();
    assertEquals(1, count(restart, "Created database table"));
    assertTrue(restart.contains("Created database table eggs."));
    // The death counted before the stop was written and is still there after the restart.
    assertEquals(1, query(harness, "SELECT amount FROM deaths WHERE playername = '" + ALICE + "'"));
    harness.stop();
    assertFalse(harness.start().contains("Created database table"));
  }

  @Test
  void cachedStatisticsAndAchievementsReachTheDatabaseAndSurviveARestart() throws SQLException {
    ConsoleHarness harness = startWritingEverySecond();
    harness.run("join Alice", "Alice death");
    // Right after the death nothing is in the database yet, because awards stay in the cache until
    // a write runs.
    assertEquals(0, query(harness, "SELECT COUNT(*) FROM achievements"));
    harness.run("tick 20");
    assertEquals(1, query(harness, "SELECT COUNT(*) FROM achievements WHERE achievement = 'deaths_1'"));
    harness.stop();
    harness.start();
    harness.run("join Alice");
    // The restored count 1 plus this death reaches 2, so only Deaths 10 is awarded and Deaths 1 is
    // not given again.
    String second = harness.run("Alice death");
    assertTrue(second.contains("New achievement: Deaths 10"));
    assertEquals(1, count(second, "New achievement"));
  }

  @Test
  void aQuittingPlayersEntriesAreDroppedOnceWrittenAndNothingIsLost() throws SQLException {
    ConsoleHarness harness = startWritingEverySecond();
    harness.run("join Alice", "Alice death", "quit Alice");
    // Quitting does not write at once, so the table is still empty.
    assertEquals(-1, query(harness, "SELECT amount FROM deaths"));
    harness.run("tick 20");
    assertEquals(1, query(harness, "SELECT amount FROM deaths WHERE playername = '" + ALICE + "'"));
    // Changes the stored amount behind the plugin's back after its entry was written and dropped.
    query(harness, "UPDATE deaths SET amount = 5");
    harness.run("join Alice", "Alice death", "tick 20");
    // 5 + 1 = 6 shows the rejoin read 5 from the database, not a kept cached 1.
    assertEquals(6, query(harness, "SELECT amount FROM deaths WHERE playername = '" + ALICE + "'"));
  }

  @Test
  void rankingsCountAchievementsSinceADateMostFirstWithTiesSharingARank() throws SQLException {
    // Builds the manager directly on the temporary folder, outside any server.
    SQLiteDatabaseManager manager = new SQLiteDatabaseManager(Logger.getAnonymousLogger(),
        new DatabaseUpdater(Logger.getAnonymousLogger(), 13), folder);
    manager.initialise();
    UUID first = UUID.randomUUID();
    UUID tied = UUID.randomUUID();
    UUID third = UUID.randomUUID();
    Map<UUID, Map<String, Long>> achievements = new HashMap<>();
    achievements.put(first, dated(1000L, "a", "b", "c"));
    achievements.put(tied, dated(1000L, "a", "b", "c"));
    achievements.put(third, dated(5000L, "a"));
    manager.writeBatch(Collections.<String, Map<UUID, Long>>emptyMap(), achievements);
    // The first and tied players each have 3 achievements dated 1000 and the third has one dated
    // 5000, so a top list of 2 from time 0 holds two counts of 3.
    assertEquals(Arrays.asList(3, 3), Arrays.asList(manager.getTopList(2, 0).values().toArray()));
    assertEquals(1, manager.getPlayerRank(first, 0));
    // Ties share a rank and the next player skips it: 3, 3, 1 gives ranks 1, 1, 3, while an
    // unknown player gets 0.
    assertEquals(1, manager.getPlayerRank(tied, 0));
    assertEquals(3, manager.getPlayerRank(third, 0));
    assertEquals(0, manager.getPlayerRank(UUID.randomUUID(), 0));
    // From 2000 on, only the achievement dated 5000 counts, so the third player is alone and
    // ranked 1, and the others get 0.
    assertEquals(Collections.singletonList(third.toString()),
        Arrays.asList(manager.getTopList(10, 2000L).keySet().toArray()));
    assertEquals(1, manager.getPlayerRank(third, 2000L));
    assertEquals(0, manager.getPlayerRank(first, 2000L));
    manager.shutdown();
  }

  private static Map<String, Long> dated(long date, String... names) {
    Map<String, Long> dated = new HashMap<>();
    for (String name : names) {
      dated.put(name, date);
    }
    return dated;
  }
}
