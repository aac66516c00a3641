/*
 * Caches player statistics and received achievements so that event handling rarely reaches the
 * database. A value is read from AbstractDatabaseManager on its first request and is then served
 * from memory. Every change is recorded a second time in a changed map, which
 * AsyncCachedRequestsSender empties and writes in batches. When a player quits, QuitListener calls
 * cleanPlayerData, which only marks the player; removeWrittenQuitPlayers drops the player's
 * entries later, once nothing of theirs is waiting to be written. All public methods are
 * synchronized on the instance.
 */
package com.hm.achievement.db;

import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.achievement.listener.QuitListener;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Keeps in memory the statistics of each category key and player, read from the database on first
 * use, and the players' received achievements; remembers what changed since the last write.
 */
public class CacheManager implements Cleanable {

  private final AbstractDatabaseManager sqlDatabaseManager;
  /**
   * Holds the current amounts by category key and then by player. It is always at least as recent
   * as the database.
   */
  private final Map<String, Map<UUID, Long>> statistics = new HashMap<>();
  /**
   * Holds only the latest amount per key and player since the last take. Several increments
   * between writes therefore become a single row write.
   */
  private final Map<String, Map<UUID, Long>> changedStatistics = new HashMap<>();
  private final Map<UUID, Set<String>> receivedAchievements = new HashMap<>();
  /**
   * Maps each player to the achievements received since the last take, with the time of receipt in
   * milliseconds.
   */
  private final Map<UUID, Map<String, Long>> newAchievements = new HashMap<>();
  /**
   * Holds players who quit and whose cached entries are waiting to be dropped.
   */
  private final Set<UUID> quitPlayers = new HashSet<>();

  @Inject
  public CacheManager(CommentedYamlConfiguration mainConfig, AbstractDatabaseManager sqlDatabaseManager,
      QuitListener quitListener) {
    this.sqlDatabaseManager = sqlDatabaseManager;
    // The cache registers itself as a quit observer, so cleanPlayerData is called for every player
    // who leaves.
    quitListener.addObserver(this);
  }

  /**
   * Returns a player's statistic for a category key, such as Arrows or Breaks.STONE.
   */
  public synchronized long getStatistic(String categoryKey, UUID uuid) {
    Map<UUID, Long> amounts = statistics.computeIfAbsent(categoryKey, k -> new HashMap<>());
    Long amount = amounts.get(uuid);
    if (amount == null) {
      try {
        amount = sqlDatabaseManager.getStatistic(categoryKey, uuid);
      } catch (SQLException e) {
        // A database failure surfaces as an unchecked exception, so callers of this method are not
        // made to handle SQLException.
        throw new IllegalStateException("Could not read " + categoryKey + " of " + uuid, e);
      }
      amounts.put(uuid, amount);
    }
    return amount;
  }

  /**
   * Sets a player's statistic for a category key.
   */
  public synchronized void setStatistic(String categoryKey, UUID uuid, long amount) {
    statistics.computeIfAbsent(categoryKey, k -> new HashMap<>()).put(uuid, amount);
    changedStatistics.computeIfAbsent(categoryKey, k -> new HashMap<>()).put(uuid, amount);
  }

  /**
   * Adds a value to a player's statistic for a category key and returns the new amount.
   */
  public synchronized long getAndIncrementStatisticAmount(String categoryKey, UUID uuid, long value) {
    // With 10 stored and two calls adding 3 each, the first call returns 13 and the second returns
    // 16. changedStatistics then holds only 16.
    long amount = getStatistic(categoryKey, uuid) + value;
    setStatistic(categoryKey, uuid, amount);
    return amount;
  }

  /**
   * Returns whether a player has received an achievement.
   */
  public synchronized boolean hasPlayerAchievement(UUID uuid, String achievementName) {
    return getReceivedAchievements(uuid).contains(achievementName);
  }

  /**
   * Records that a player received an achievement now.
   */
  public synchronized void registerNewlyReceivedAchievement(UUID uuid, String achievementName) {
    getReceivedAchievements(uuid).add(achievementName);
    // The time is taken when the achievement is registered, not when it is written. This is the
    // date the top lists later compare against.
    newAchievements.computeIfAbsent(uuid, k -> new HashMap<>()).put(achievementName, System.currentTimeMillis());
  }

  /**
   * Returns the number of achievements a player has received.
   */
  public synchronized int getPlayerTotalAchievements(UUID uuid) {
    return getReceivedAchievements(uuid).size();
  }

  private Set<String> getReceivedAchievements(UUID uuid) {
    Set<String> achievements = receivedAchievements.get(uuid);
    if (achievements == null) {
      try {
        achievements = sqlDatabaseManager.getPlayerAchievementNames(uuid);
      } catch (SQLException e) {
        throw new IllegalStateException("Could not read the achievements of " + uuid, e);
      }
      receivedAchievements.put(uuid, achievements);
    }
    return achievements;
  }

  /**
   * Returns the statistics changed since the last call, by category key and player, and forgets
   * them.
   */
  public synchronized Map<String, Map<UUID, Long>> takeChangedStatistics() {
    // Clearing the field after copying makes later changes go into new inner maps, so the maps
    // handed out are not modified afterwards.
    Map<String, Map<UUID, Long>> changed = new HashMap<>(changedStatistics);
    changedStatistics.clear();
    return changed;
  }

  /**
   * Returns the achievements received since the last call, by player with the time received, and
   * forgets them.
   */
  public synchronized Map<UUID, Map<String, Long>> takeNewAchievements() {
    Map<UUID, Map<String, Long>> received = new HashMap<>(newAchievements);
    newAchievements.clear();
    return received;
  }

  /**
   * Drops the entries of the players who quit and whose changes were all written.
   */
  public synchronized void removeWrittenQuitPlayers() {
    for (Iterator<UUID> iterator = quitPlayers.iterator(); iterator.hasNext();) {
      UUID uuid = iterator.next();
      // A player with unwritten changes is kept. Dropping the player's amounts now would let a
      // later read fetch an older value from the database.
      if (newAchievements.containsKey(uuid) || hasChangedStatistics(uuid)) {
        continue;
      }
      for (Map<UUID, Long> amounts : statistics.values()) {
        amounts.remove(uuid);
      }
      receivedAchievements.remove(uuid);
      iterator.remove();
    }
  }

  private boolean hasChangedStatistics(UUID uuid) {
    for (Entry<String, Map<UUID, Long>> changed : changedStatistics.entrySet()) {
      if (changed.getValue().containsKey(uuid)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public synchronized void cleanPlayerData(UUID uuid) {
    // Only marked here: the actual removal waits for the next successful write in
    // removeWrittenQuitPlayers.
    quitPlayers.add(uuid);
  }
}
