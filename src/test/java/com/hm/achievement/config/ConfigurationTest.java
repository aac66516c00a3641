/*
 * Checks how the plugin's YAML files are written, filled and reloaded. A first start copies the
 * bundled defaults exactly. Later starts add only missing settings with their comments, keep user
 * values, and leave an unchanged file untouched. The tests also confirm that threshold order in
 * the file does not matter and that /aach reload applies new settings only for a permitted sender.
 */
package com.hm.achievement.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTest {

  @TempDir
  File folder;

  private String read(ConsoleHarness harness, String file) throws IOException {
    return new String(Files.readAllBytes(harness.dataFile(file).toPath()), StandardCharsets.UTF_8);
  }

  @Test
  void firstStartWritesTheDefaultsAndFillsTheSharedSettings() throws IOException {
    ConsoleHarness harness = new ConsoleHarness(folder);
    harness.start();
    // Byte-for-byte equality with the bundled resources shows the first start writes the defaults
    // unchanged.
    assertEquals(ConsoleHarness.resource("config.yml"), read(harness, "config.yml"));
    assertEquals(ConsoleHarness.resource("lang.yml"), read(harness, "lang.yml"));
    assertEquals(ConsoleHarness.resource("gui.yml"), read(harness, "gui.yml"));
    harness.run("join Alice");
    assertTrue(harness.run("Alice break STONE").contains("[Alice] [AA] New achievement: Breaks STONE 1"));
  }

  @Test
  void startAddsMissingSettingsWithCommentsToAFileEvenAnEmptyOneAndKeepsTheUsersOwn() throws IOException {
    // Drops TopList together with its comment line, gives StatisticCooldown a user value with an
    // inline comment, writes a custom gui.yml and leaves lang.yml empty.
    ConsoleHarness harness = new ConsoleHarness(folder)
        .config(c -> c.replace("# Number of players shown by /aach top, week and month.\nTopList: 5\n", "")
            .replace("StatisticCooldown: 10", "StatisticCooldown: 3 # my own cooldown"))
        .writeDataFile("gui.yml", "# my menu\nTitle: Mine\n").writeDataFile("lang.yml", "");
    String log = harness.start();
    assertTrue(log.contains("Added setting TopList to config.yml."));
    String config = read(harness, "config.yml");
    assertTrue(config.contains("# Number of players shown by /aach top, week and month.\nTopList: 5\n"));
    assertTrue(config.contains("StatisticCooldown: 3 # my own cooldown"));
    // gui.yml is left exactly as the user wrote it.
    assertEquals("# my menu\nTitle: Mine\n", read(harness, "gui.yml"));
    // An empty lang.yml ends up identical to the full default.
    assertEquals(ConsoleHarness.resource("lang.yml"), read(harness, "lang.yml"));
    harness.stop();
    long modified = harness.dataFile("config.yml").lastModified();
    // Once nothing is missing, a start neither logs an addition nor rewrites config.yml, so its
    // modification time stays the same.
    assertFalse(harness.start().contains("Added setting"));
    assertEquals(modified, harness.dataFile("config.yml").lastModified());
  }

  @Test
  void thresholdsAreSortedAscendingWhateverTheirOrderInTheFile() {
    // Inserts a higher threshold above 1 in both Deaths and the STONE breaks, so file order is
    // descending there.
    ConsoleHarness harness = new ConsoleHarness(folder).config(c -> c
        .replace("Deaths:\n  1:", "Deaths:\n  5:\n    Name: deaths_5\n    DisplayName: Deaths 5\n  1:")
        .replace("  STONE:\n    1:", "  STONE:\n    7:\n      Name: breaks_stone_7\n    1:"));
    harness.start();
    harness.run("join Alice");
    // The first death still awards Deaths 1, so thresholds are compared in ascending order rather
    // than file order.
    assertTrue(harness.run("Alice death").contains("New achievement: Deaths 1"));
    assertTrue(harness.run("Alice break STONE").contains("New achievement: Breaks STONE 1"));
  }

  @Test
  void reloadRereadsTheFilesForEveryReloadableOnlyWithThePermission() throws IOException {
    ConsoleHarness harness = new ConsoleHarness(folder);
    harness.start();
    harness.run("join Alice", "op Alice", "join Bob");
    // The edited file is written while the server runs, so nothing changes until a reload.
    Files.write(harness.dataFile("config.yml").toPath(), read(harness, "config.yml")
        .replace("ChatHeader: '&5[&6AA&5]&r '", "ChatHeader: '<AA> '")
        .replace("DisabledCategories: []", "DisabledCategories: [Snowballs]")
        .getBytes(StandardCharsets.UTF_8));
    // The refused reload leaves the old settings in force, which is why the player's snowball is
    // still counted under the old header.
    assertTrue(harness.run("Bob /aach reload").contains("[Bob] [AA] You do not have the permission"));
    assertTrue(harness.run("Bob launch SNOWBALL").contains("[Bob] [AA] New achievement: Snowballs 1"));
    // After a permitted reload, the new header prefixes messages, and Snowballs becomes disabled
    // while Eggs still counts.
    assertTrue(harness.run("Alice /aach reload").contains("[Alice] <AA> Configuration successfully reloaded."));
    assertFalse(harness.run("Alice launch SNOWBALL").contains("New achievement"));
    assertTrue(harness.run("Alice launch EGG").contains("[Alice] <AA> New achievement: Eggs 1"));
  }
}
