/*
 * Runs over all online players, adding the whole blocks between each player's current location and
 * the one stored on the previous run to a movement category. The category comes from the ridden
 * vehicle, from gliding, or from walking, and is skipped when unmapped or disabled. Stored
 * locations are kept per player, dropped through the quitListener registration, and can be
 * overwritten by updateLocation.
 */
package com.hm.achievement.runnable;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.lifecycle.Cleanable;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Adds the whole blocks each online player moved in the same world since the last run to the
 * distance category of the ridden vehicle, of gliding, or of walking.
 */
public class AchieveDistanceRunnable extends StatisticIncreaseHandler implements Runnable, Cleanable {

  /**
   * Riding any vehicle type absent from this map counts nothing, and does not fall back to
   * walking.
   */
  private static final Map<EntityType, Category> VEHICLE_CATEGORIES = new EnumMap<>(EntityType.class);

  static {
    VEHICLE_CATEGORIES.put(EntityType.PIG, Category.DISTANCEPIG);
    VEHICLE_CATEGORIES.put(EntityType.HORSE, Category.DISTANCEHORSE);
    VEHICLE_CATEGORIES.put(EntityType.MINECART, Category.DISTANCEMINECART);
    VEHICLE_CATEGORIES.put(EntityType.BOAT, Category.DISTANCEBOAT);
  }

  private final Set<String> disabledCategories;
  private final Map<UUID, Location> lastLocations = new HashMap<>();

  public AchieveDistanceRunnable(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, Set<String> disabledCategories, QuitListener quitListener) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    this.disabledCategories = disabledCategories;
    // Registers for per-player cleanup, so a stale location is not used as the start point after
    // the player returns.
    quitListener.addObserver(this);
  }

  @Override
  public void cleanPlayerData(UUID uuid) {
    lastLocations.remove(uuid);
  }

  /**
   * Sets the location from which the player's next distance is measured.
   */
  public void updateLocation(Player player, Location location) {
    lastLocations.put(player.getUniqueId(), location);
  }

  /**
   * Counts the distance each online player moved since the last run.
   */
  @Override
  public void run() {
    for (Player player : Bukkit.getOnlinePlayers()) {
      Location location = player.getLocation();
      // put stores the new location and returns the old one, so the next run measures from here
      // even when this run skips.
      Location lastLocation = lastLocations.put(player.getUniqueId(), location);
      // Location.distance refuses locations in different worlds, so the first sample and a world
      // change only reset the start point.
      if (lastLocation == null || !lastLocation.getWorld().equals(location.getWorld())) {
        continue;
      }
      long blocks = (long) lastLocation.distance(location);
      Category category = movementCategory(player);
      if (blocks > 0 && category != null && !disabledCategories.contains(category.toString())) {
        updateStatisticAndAwardAchievementsIfAvailable(player, category.toString(), blocks);
      }
    }
  }

  private static Category movementCategory(Player player) {
    Entity vehicle = player.getVehicle();
    if (vehicle != null) {
      return VEHICLE_CATEGORIES.get(vehicle.getType());
    }
    return player.isGliding() ? Category.DISTANCEGLIDING : Category.DISTANCEFOOT;
  }
}
