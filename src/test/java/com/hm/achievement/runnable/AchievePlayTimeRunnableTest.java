/*
 * Checks that play time grows only for online players. It must keep counting after a reload
 * changes the task interval, and reaching one hour awards PlayedTime 1.
 */
package com.hm.achievement.runnable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AchievePlayTimeRunnableTest {

  @TempDir
  File folder;

  @Test
  void anHourOnlineAddsAnHourEvenAfterAReloadAndAwardsItsAchievementWhileAnOfflinePlayerGainsNothing() {
    ConsoleHarness harness = new ConsoleHarness(folder);
    harness.start();
    // The second player joins and quits at once, so they stay offline for the whole test.
    harness.run("join Alice", "join Bob", "quit Bob");
    // A reload with a new interval must not lose or restart the time already counted.
    harness.writeDataFile("config.yml", ConsoleHarness.resource("config.yml")
        .replace("PlayTimeTaskInterval: 60", "PlayTimeTaskInterval: 120"));
    harness.run("console aach reload");
    // 70800 ticks is one minute short of an hour at 20 ticks per second, so nothing may be awarded
    // yet.
    assertFalse(harness.run("tick 70800").contains("PlayedTime"));
    String hour = harness.run("tick 1200");
    assertTrue(hour.contains("[Alice] [AA] New achievement: PlayedTime 1"));
    assertFalse(hour.contains("[Bob]"));
    // 70800 + 1200 = 72000 ticks, so 3600000 ms for the online player and 0 for the offline one.
    assertEquals("3600000 0", harness.run("papi Alice %advancedachievements_PlayedTime%",
        "papi Bob %advancedachievements_PlayedTime%").trim().replaceAll("\\s+", " "));
  }
}
