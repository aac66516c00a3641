/*
 * Checks the placeholder values printed for a player, with Deaths disabled, after two stone breaks
 * and a death. The total is 100 rather than the 102 shown by /aach stats with the default config,
 * so the disabled category's achievements are left out. The two awards give 2 of 100, or 2%, and
 * the Deaths placeholder prints nothing inside the brackets.
 */
package com.hm.achievement.placeholder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.hm.achievement.ConsoleHarness;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AchievementPlaceholderHookTest {

  @TempDir
  File folder;

  @Test
  void placeholdersPrintThePlayersValuesAndNothingForADisabledCategory() {
    ConsoleHarness harness = new ConsoleHarness(folder);
    harness.config(c -> c.replace("DisabledCategories: []", "DisabledCategories: [Deaths]")).start();
    harness.run("join Alice", "tick 2", "Alice break STONE", "Alice break STONE", "Alice death");
    String prefix = " %advancedachievements_";
    // The Breaks_STONE value of 2 is the break count, while only one STONE achievement was
    // awarded.
    assertEquals("2 2% 100 2 []", harness.run("papi Alice" + prefix + "achievements%" + prefix
        + "achievements_percentage%" + prefix + "total_achievements%" + prefix
        + "Breaks_STONE% [%advancedachievements_Deaths%]").trim());
  }
}
