/*
 * Checks the distance and ender pearl statistics added by the periodic distance run. A step moves
 * the player and then runs enough ticks for the run to count the distance from the last recorded
 * position. That distance goes to foot, the named vehicle or gliding, and a teleport restarts the
 * measuring point.
 */
package com.hm.achievement.runnable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AchieveDistanceRunnableTest {

  @TempDir
  File folder;

  private ConsoleHarness harness;

  @BeforeEach
  void joinAndMoveBeforeTheFirstRun() {
    harness = new ConsoleHarness(folder);
    harness.start();
    // The starting position is set and ticks run without any statistic yet counted.
    harness.run("join Alice", "Alice move 0 64 700", "tick 98");
  }

  private String step(String line) {
    // Moves first, then lets the run measure the move.
    return harness.run(line, "tick 99");
  }

  private String statistics() {
    String prefix = " %advancedachievements_";
    return harness.run("papi Alice" + prefix + "DistanceFoot%" + prefix + "DistancePig%" + prefix
        + "DistanceGliding%" + prefix + "EnderPearls%").trim();
  }

  @Test
  void movesAddTheDistanceSinceTheLastRunToFootVehicleOrGliding() {
    // From (0, 64, 700) to (30, 64, 740) is sqrt(30² + 40²) = 50 blocks on foot.
    assertTrue(step("Alice move 30 64 740").contains("New achievement: DistanceFoot 1"));
    // 740 to 840 on a pig is 100 blocks, enough for both DistancePig 1 and 100 at once.
    String pig = step("Alice move 30 64 840 PIG");
    assertTrue(pig.contains("New achievement: DistancePig 1\n"));
    assertTrue(pig.contains("New achievement: DistancePig 100"));
    assertTrue(step("Alice move 30 64 850 gliding").contains("New achievement: DistanceGliding 1"));
    assertFalse(harness.run("tick 100").contains("New achievement"));
    // Foot 50, pig 100 and gliding 10 (840 to 850), with no pearls. A further 100 ticks without
    // movement awards nothing.
    assertEquals("50 100 10 0", statistics());
    harness.run("quit Alice", "join Alice", "Alice move 30 64 950", "tick 96");
    // The 100-block move after rejoining is not counted within these ticks.
    assertEquals("50 100 10 0", statistics());
  }

  @Test
  void enderPearlsAreCountedAndAnyTeleportRestartsTheDistance() {
    // The pearl teleport counts one pearl but adds no walking distance, even though it covers 700
    // blocks.
    assertTrue(step("Alice teleport 0 64 0 ENDER_PEARL").contains("New achievement: EnderPearls 1"));
    assertFalse(step("Alice teleport 0 64 300 COMMAND").contains("New achievement"));
    assertEquals("0 0 0 1", statistics());
  }
}
