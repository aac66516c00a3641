/*
 * Counts a player filling a bucket in Milk, LavaBuckets or WaterBuckets, chosen by the filled
 * bucket's material. It goes through the rate-limited base class, so each category has its own
 * cooldown per player, and disabled categories are skipped.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.player.PlayerBucketFillEvent;

/**
 * Counts the Milk, LavaBuckets and WaterBuckets categories: a player filling a bucket.
 */
public class MilksLavaWaterBucketsListener extends AbstractRateLimitedListener {

  /**
   * Filled-bucket material to category, built once when the class loads and only read after that.
   */
  private static final Map<Material, Category> BUCKET_CATEGORIES = new EnumMap<>(Material.class);

  static {
    BUCKET_CATEGORIES.put(Material.MILK_BUCKET, Category.MILK);
    BUCKET_CATEGORIES.put(Material.LAVA_BUCKET, Category.LAVABUCKETS);
    BUCKET_CATEGORIES.put(Material.WATER_BUCKET, Category.WATERBUCKETS);
  }

  /**
   * Category names that are switched off, checked per fill because the category depends on the
   * bucket.
   */
  private final Set<String> disabledCategories;

  @Inject
  public MilksLavaWaterBucketsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, CommentedYamlConfiguration langConfig, Logger logger, QuitListener quitListener,
      Set<String> disabledCategories) {
    // The base class needs the language configuration for the cooldown message and the quit
    // listener for dropping stored timestamps.
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, langConfig,
        logger, quitListener);
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts the filled bucket in the category of its content.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerBucketFill(PlayerBucketFillEvent event) {
    // The item stack is the bucket after filling, so its material tells what was collected. Any
    // other filled bucket gives null.
    Category category = BUCKET_CATEGORIES.get(event.getItemStack().getType());
    // A null category means a bucket not in the map, which is not counted.
    if (category != null && !disabledCategories.contains(category.toString())) {
      // The key is the category name, so filling water does not put lava or milk on cooldown.
      updateStatisticAndAwardIfNotOnCooldown(event.getPlayer(), category.toString());
    }
  }
}
