/*
 * Smoke test that one start creates the plugin's data files and database and answers the console
 * help. It also checks that a player's first death awards an achievement and that stopping logs no
 * SEVERE line.
 */
package com.hm.achievement;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdvancedAchievementsTest {

  @TempDir
  File folder;

  @Test
  void enablesWithItsFilesDatabaseCommandAndListeners() {
    ConsoleHarness harness = new ConsoleHarness(folder);
    harness.start();
    // All four files must exist straight after the first start, before any player joins or any
    // command runs.
    for (String file : new String[] { "config.yml", "lang.yml", "gui.yml", "achievements.db" }) {
      assertTrue(harness.dataFile(file).exists(), file);
    }
    assertTrue(harness.run("console aach").contains("[console] /aach stats: show how many achievements"));
    harness.run("join Alice");
    assertTrue(harness.run("Alice death").contains("[Alice] [AA] New achievement: Deaths 1"));
    // Only the text printed while stopping is checked, so a SEVERE line logged earlier would not
    // fail this assertion.
    assertFalse(harness.stop().contains("SEVERE"));
  }
}
