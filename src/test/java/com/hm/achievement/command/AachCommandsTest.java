/*
 * Checks the /aach subcommands end to end through console lines: help, give, stats and the top,
 * week and month rankings, including permission and argument errors. Each test starts from a
 * config that writes to the database every second and shows two ranked players, with two players
 * already joined.
 */
package com.hm.achievement.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AachCommandsTest {

  /**
   * Help as shown to a player without operator status: a bare header line, then only the five
   * subcommands such a player may use.
   */
  private static final String HELP = "[Alice] [AA] \n[Alice] /aach help: show the commands you may use.\n"
      + "[Alice] /aach stats: show how many achievements you received.\n"
      + "[Alice] /aach top: show the players with the most achievements.\n"
      + "[Alice] /aach week: show the players with the most achievements this week.\n"
      + "[Alice] /aach month: show the players with the most achievements this month.\n";

  @TempDir
  File folder;

  private ConsoleHarness harness;

  @BeforeEach
  void start() {
    // DatabaseWriteInterval 1 lets a short tick run write cached data, and TopList 2 caps the
    // rankings at two lines.
    harness = new ConsoleHarness(folder).config(c -> c
        .replace("DatabaseWriteInterval: 30", "DatabaseWriteInterval: 1").replace("TopList: 5", "TopList: 2"));
    harness.start();
    // The ticks let both joins be processed, so each player already holds the connection
    // achievement counted by stats and rankings.
    harness.run("join Alice", "join Bob", "tick 2");
  }

  @Test
  void helpListsTheSubcommandsTheSenderMayUse() {
    String console = harness.run("console aach help");
    assertTrue(console.startsWith("[console] [AA] \n[console] /aach help: "));
    assertTrue(console.contains("[console] /aach give <achievement> <player>: "));
    assertTrue(console.endsWith("[console] /aach reload: reload the configuration files.\n"));
    // A bare /aach and an unknown subcommand both fall back to the same help text.
    assertEquals(HELP, harness.run("Alice /aach"));
    assertEquals(HELP, harness.run("Alice /aach unknown"));
  }

  @Test
  void giveAwardsACommandsAchievementOnce() {
    harness.run("op Alice");
    // give needs operator status, awards the named achievement from the Commands section with its
    // messages and item reward, and then confirms to the sender.
    String given = harness.run("Alice /aach give builder Bob");
    assertTrue(given.contains("[Bob] [AA] New achievement: Master Builder\n"
        + "[Bob] [AA] You were recognised as a master builder!\n"));
    assertTrue(given.endsWith("[Alice] [AA] Achievement given to Bob.\n"));
    assertTrue(harness.player("Bob").getInventory().contains(Material.DIAMOND, 1));
    // A second give of the same achievement is refused, and the console runs the command without
    // the leading slash.
    assertEquals("[console] [AA] Bob has already received this achievement.\n",
        harness.run("console aach give builder Bob"));
    assertTrue(harness.run("console aach give helper Alice").contains("[Alice] [AA] You received 100 experience!"));
  }

  @Test
  void statsShowsAPlayersShareAndRefusesTheConsole() {
    // 1/102 is the connection achievement out of the default total, so 1 divided by 102 gives the
    // 1.0% shown, followed by a bar of 30 characters.
    assertEquals("[Alice] [AA] Achievements received: 1/102 (1.0%)\n[Alice] [AA] "
        + "||||||||||||||||||||||||||||||\n", harness.run("Alice /aach stats"));
    assertEquals("[console] [AA] You must be a player to use this command.\n", harness.run("console aach stats"));
  }

  @Test
  void rankingsListTheMostAchievementsOfThePeriodThenTheSendersRank() throws SQLException {
    // Level 30 gives the first player MaxLevel 1 and 30, which with Connections 1 makes 3, and one
    // death gives the second player 2. The 20 ticks write all of this to the database before the
    // direct inserts below.
    harness.run("join Carl", "Alice level 30", "Bob death", "tick 20");
    // Four rows dated 1000 ms after the epoch give the third player 5 achievements in all time but
    // none this week or month.
    try (Connection connection = DriverManager.getConnection("jdbc:sqlite:" + harness.dataFile("achievements.db"));
        PreparedStatement insert = connection.prepareStatement(
            "INSERT INTO achievements (playername, achievement, date) VALUES (?, ?, 1000)")) {
      for (int i = 0; i < 4; i++) {
        insert.setString(1, harness.player("Carl").getUniqueId().toString());
        insert.setString(2, "old" + i);
        insert.executeUpdate();
      }
    }
    // All time: 5, then 3, capped at two lines by TopList, and the sender with 2 is told rank 3.
    assertEquals("[Bob] [AA] Players with the most achievements:\n[Bob] [AA] 1. Carl - 5\n"
        + "[Bob] [AA] 2. Alice - 3\n[Bob] [AA] Your rank: 3\n", harness.run("Bob /aach top"));
    String recent = " [AA] 1. Alice - 3\n[Carl] [AA] 2. Bob - 2\n";
    // This week the old rows fall out, so the order is 3 then 2, and the third player's single
    // connection ranks 3.
    assertEquals("[Carl] [AA] Players with the most achievements this week:\n[Carl]" + recent
        + "[Carl] [AA] Your rank: 3\n", harness.run("Carl /aach week"));
    // The console gets the same month list without a rank line.
    assertEquals(("[Carl] [AA] Players with the most achievements this month:\n[Carl]" + recent)
        .replace("Carl", "console"), harness.run("console aach month"));
    // With no tick run after joining, the new player is reported as not ranked.
    assertTrue(harness.run("join Dave", "Dave /aach top").contains("[Dave] [AA] You are not ranked yet.\n"));
  }

  @Test
  void giveChecksPermissionArgumentsAchievementAndPlayer() {
    String refused = "[Alice] [AA] You do not have the permission to do this.\n";
    assertEquals(refused, harness.run("Alice /aach give builder Bob"));
    assertEquals(refused, harness.run("Alice /aach reload"));
    harness.run("op Alice", "quit Bob");
    // The achievement name is looked up under Commands only, so an unknown name is reported before
    // the target player is checked.
    assertEquals("[Alice] [AA] No achievement nope under Commands.\n", harness.run("Alice /aach give nope Alice"));
    assertEquals("[Alice] [AA] Bob is not online.\n", harness.run("Alice /aach give builder Bob"));
    String wrong = "[Alice] [AA] Wrong number of arguments. Type /aach help.\n";
    assertEquals(wrong, harness.run("Alice /aach give builder"));
    assertEquals(wrong, harness.run("Alice /aach give builder Alice Bob"));
    assertEquals(wrong, harness.run("Alice /aach top 2"));
  }
}
