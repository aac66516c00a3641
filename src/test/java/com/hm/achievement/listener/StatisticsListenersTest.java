/*
 * Checks that each event line the server accepts increases its statistic and awards that
 * category's first achievement. It also covers MaxLevel keeping the highest value, connections
 * counting once per day, disabled categories, and the per-action cooldown. Awards are read from
 * printed output and values through %advancedachievements_...% placeholders.
 */
package com.hm.achievement.listener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.hm.achievement.ConsoleHarness;

import java.io.File;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class StatisticsListenersTest {

  /**
   * One action for each category disabled in the split test. The pet line also counts
   * PetMasterReceive for the other player.
   */
  private static final String SPLIT = "Alice fish COD,Alice consume BREAD,Alice launch SNOWBALL,Alice petgive Bob,"
      + "Alice fill MILK_BUCKET,Alice interact WOODEN_HOE DIRT,Alice click MERCHANT";

  @TempDir
  File folder;

  private ConsoleHarness harness;

  private String start(UnaryOperator<String> edit) {
    harness = new ConsoleHarness(folder);
    harness.config(edit).start();
    // Returns the join output, which carries the connection achievements.
    return harness.run("join Alice", "join Bob", "tick 2");
  }

  private String awards(String... lines) {
    // Keeps only award lines and rewrites "[Bob] [AA] New achievement: PetMasterReceive 1" to "Bob
    // PetMasterReceive 1", joined with "|". It returns an empty string when nothing was awarded.
    return Stream.of(harness.run(lines).split("\n")).filter(l -> l.contains("New achievement: "))
        .map(l -> l.replaceAll("\\[(\\w+)\\] \\[AA\\] New achievement: ", "$1 ")).collect(Collectors.joining("|"));
  }

  private String stats(String... keys) {
    // Keys Fish and Milk give "papi Alice %advancedachievements_Fish%
    // %advancedachievements_Milk%", answered as space-separated values.
    return harness.run("papi Alice %advancedachievements_" + String.join("% %advancedachievements_", keys) + "%")
        .trim();
  }

  /**
   * Rows expecting '' must award nothing. The command rows show that only the command word is
   * matched, since "/foo spawn" awards nothing, and that "/HOMES" counts under home. The interact
   * rows show that each tool or item counts only on its matching block.
   */
  @ParameterizedTest
  @CsvSource({ "Alice shoot, Alice Arrows 1", "Alice bed, Alice Beds 1", "Alice break STONE, Alice Breaks STONE 1",
      "Alice breed COW, Alice Breeding COW 1", "Alice fish COD, Alice Fish 1", "Alice fish SADDLE, Alice Treasures 1",
      "Alice consume POTION, Alice ConsumedPotions 1", "Alice consume BREAD, Alice EatenItems 1",
      "Alice craft TORCH, Alice Crafts TORCH 1", "Alice death, Alice Deaths 1", "Alice drop DIRT, Alice Drops 1",
      "Alice enchant, Alice Enchantments 1", "Alice itembreak WOODEN_HOE, Alice ItemBreaks 1",
      "Alice kill ZOMBIE, Alice Kills ZOMBIE 1", "Alice kill PLAYER, Alice Kills player 1",
      "Alice level 1, Alice MaxLevel 1", "Alice fill MILK_BUCKET, Alice Milk 1",
      "Alice fill LAVA_BUCKET, Alice LavaBuckets 1", "Alice fill WATER_BUCKET, Alice WaterBuckets 1",
      "Alice petgive Bob, Alice PetMasterGive 1|Bob PetMasterReceive 1", "Alice pickup DIRT, Alice Pickups 1",
      "Alice place OAK_PLANKS, Alice Places OAK_PLANKS 1", "Alice /spawn x, Alice PlayerCommands spawn 1",
      "Alice /HOMES, Alice PlayerCommands home 1", "Alice /foo spawn, ''",
      "Alice interact WOODEN_HOE DIRT, Alice HoePlowing 1", "Alice interact WOODEN_HOE STONE, ''",
      "Alice interact BONE_MEAL WHEAT, Alice Fertilising 1", "Alice interact BONE_MEAL STONE, ''",
      "Alice interact FIREWORK_ROCKET STONE, Alice Fireworks 1",
      "Alice interact MUSIC_DISC_CAT JUKEBOX, Alice MusicDiscs 1", "Alice interact MUSIC_DISC_CAT DIRT, ''",
      "Alice shear SHEEP, Alice Shear 1", "Alice launch SNOWBALL, Alice Snowballs 1",
      "Alice launch EGG, Alice Eggs 1", "Alice tame WOLF, Alice Taming 1", "Alice click MERCHANT, Alice Trades 1",
      "Alice click ANVIL, Alice AnvilsUsed 1", "Alice click BREWING, Alice Brewing 1",
      "Alice click FURNACE, Alice Smelting 1" })
  void eachEventLineAwardsItsCategoryAtThresholdOne(String line, String expected) {
    start(c -> c);
    assertEquals(expected, awards(line));
  }

  @Test
  void maxLevelKeepsTheHighestLevelReached() {
    start(c -> c);
    // Reaching 20 awards only MaxLevel 1, and the later 5 leaves the stored value at 20.
    assertEquals("Alice MaxLevel 1", awards("Alice level 20", "Alice level 5"));
    assertEquals("20", stats("MaxLevel"));
    assertEquals("Alice MaxLevel 30", awards("Alice level 29", "Alice level 30"));
  }

  @Test
  void connectionsCountOnePerDay() {
    assertTrue(start(c -> c).contains("[Alice] [AA] New achievement: Connections 1"));
    // Rejoining on the same day adds no connection, so the value stays 1.
    assertEquals("", awards("quit Alice", "join Alice", "tick 2"));
    assertEquals("1", stats("Connections"));
  }

  @Test
  void aDisabledSplitCategoryIsNotCountedWhileItsSiblingIs() {
    start(c -> c.replace("DisabledCategories: []",
        "DisabledCategories: [Fish, EatenItems, Snowballs, PetMasterGive, Milk, HoePlowing, Trades]"));
    // With all seven disabled, only the receiving side of the pet action is counted.
    assertEquals("Bob PetMasterReceive 1", awards(SPLIT.split(",")));
    // Restoring the default config through reload re-enables every category without a restart.
    harness.writeDataFile("config.yml", ConsoleHarness.resource("config.yml")).run("console aach reload");
    assertEquals("Alice Fish 1|Alice EatenItems 1|Alice Snowballs 1|Alice PetMasterGive 1|Alice Milk 1"
        + "|Alice HoePlowing 1|Alice Trades 1", awards(SPLIT.split(",")));
    assertEquals("1 1 1 1 1 1 1",
        stats("Fish", "EatenItems", "Snowballs", "PetMasterGive", "Milk", "HoePlowing", "Trades"));
  }

  @Test
  void aRepeatedActionWithinTheCooldownIsNotCountedAndThePlayerIsTold() throws InterruptedException {
    start(c -> c.replace("StatisticCooldown: 10", "StatisticCooldown: 1"));
    // Repeats bed, milk, firework and anvil back to back. The lava bucket right after milk and the
    // second player's bed are separate counts that the cooldown does not stop.
    String output = harness.run("Alice bed", "Alice bed", "Bob bed", "Alice fill MILK_BUCKET", "Alice fill MILK_BUCKET",
        "Alice fill LAVA_BUCKET", "Alice interact FIREWORK_ROCKET STONE", "Alice interact FIREWORK_ROCKET STONE",
        "Alice click ANVIL", "Alice click ANVIL");
    // Exactly the four repeats are refused with the cooldown message.
    assertEquals(4, output.split("\\[Alice\\] \\[AA\\] This action is not counted again for 1 seconds\\.").length - 1);
    assertTrue(output.contains("[Bob] [AA] New achievement: Beds 1"));
    assertEquals("1 1 1 1 1", stats("Beds", "Milk", "LavaBuckets", "Fireworks", "AnvilsUsed"));
    // Waiting just over the one-second cooldown lets the next bed count, raising the value to 2.
    Thread.sleep(1100);
    harness.run("Alice bed");
    assertEquals("2", stats("Beds"));
  }
}
