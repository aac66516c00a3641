/*
 * Checks what happens when a statistic passes an achievement threshold: it is awarded once, with
 * its messages and the experience, item and command rewards. A jump past several thresholds awards
 * each of them, and an unknown item material is logged while the rest of the reward is still
 * given.
 */
package com.hm.achievement.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StatisticIncreaseHandlerTest {

  @TempDir
  File folder;

  private ConsoleHarness harness;

  @BeforeEach
  void createHarness() {
    harness = new ConsoleHarness(folder);
  }

  private void start(String deathsTwoItem) {
    // Moves deaths_10 to 2 deaths and puts the given item into its reward, leaving the command
    // unchanged.
    harness.config(c -> c.replace("  10:\n    Name: deaths_10", "  2:\n    Name: deaths_10")
        .replace("Item: EMERALD 1\n      Command: say PLAYER reached 10 deaths",
            "Item: " + deathsTwoItem + "\n      Command: say PLAYER reached 10 deaths"))
        .start();
    harness.run("join Alice", "tick 2");
  }

  @Test
  void reachingAThresholdAwardsItsAchievementOnceWithMessagesAndReward() {
    start("EMERALD 1");
    int experience = harness.player("Alice").getTotalExperience();
    String first = harness.run("Alice death");
    assertTrue(first.contains("[Alice] [AA] New achievement: Deaths 1"));
    assertTrue(first.contains("[Alice] [AA] 1 deaths!"));
    String second = harness.run("Alice death");
    assertTrue(second.contains("New achievement: Deaths 10"));
    // The second death passes only the new threshold, so Deaths 1 is not repeated.
    assertFalse(second.contains("Deaths 1\n"));
    assertTrue(second.contains("[Server] Alice reached 10 deaths"));
    // 210 is the combined experience from both death achievements.
    assertEquals(experience + 210, harness.player("Alice").getTotalExperience());
    assertTrue(harness.player("Alice").getInventory().contains(Material.EMERALD, 1));
    // A third death passes no threshold, so nothing is awarded.
    assertFalse(harness.run("Alice death").contains("New achievement"));
  }

  @Test
  void aValuePassingSeveralThresholdsAwardsEachAndAKeyWithoutThresholdsNothing() {
    start("EMERALD 1");
    String levels = harness.run("Alice level 30");
    assertTrue(levels.contains("New achievement: MaxLevel 1"));
    assertTrue(levels.contains("New achievement: MaxLevel 30"));
    assertFalse(harness.run("Alice level 31").contains("New achievement"));
    String gravel = harness.run("Alice break GRAVEL");
    // A block with no thresholds of its own counts without any award and without an error.
    assertFalse(gravel.contains("New achievement"));
    assertFalse(gravel.contains("SEVERE"));
  }

  @Test
  void anUnknownItemMaterialIsLoggedAndTheRestOfTheRewardGiven() {
    start("NOT_A_MATERIAL 1");
    int experience = harness.player("Alice").getTotalExperience();
    String output = harness.run("Alice death", "Alice death");
    // The invalid material is logged by name, yet the command and experience rewards are still
    // given.
    assertTrue(output.contains("Invalid material in achievement reward: NOT_A_MATERIAL"));
    assertTrue(output.contains("[Server] Alice reached 10 deaths"));
    assertEquals(experience + 210, harness.player("Alice").getTotalExperience());
  }
}
