/*
 * Classifies each right click on a block into one of four categories, using the held item and the
 * clicked block. Unless that category is disabled, it passes the click to the cooldown-limited
 * update method of the rate-limited base class. Other actions, and item and block pairs that fit
 * no rule, are ignored. The material sets are fixed when the class loads, while the disabled set
 * is the injected shared one, consulted on every click.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Counts the HoePlowing, Fertilising, Fireworks and MusicDiscs categories: a player right-clicking
 * a block with a hoe, bone meal, a firework rocket or a music disc.
 */
public class PlowingFertilisingFireworksMusicDiscsListener extends AbstractRateLimitedListener {

  /**
   * Only these five hoe materials count for HoePlowing, and any other item used on dirt is
   * ignored.
   */
  private static final Set<Material> HOES = EnumSet.of(Material.WOODEN_HOE, Material.STONE_HOE,
      Material.IRON_HOE, Material.GOLDEN_HOE, Material.DIAMOND_HOE);
  private static final Set<Material> PLOWABLE = EnumSet.of(Material.GRASS_BLOCK, Material.DIRT);
  private static final Set<Material> GROWABLE = EnumSet.of(Material.GRASS_BLOCK, Material.OAK_SAPLING,
      Material.WHEAT, Material.CARROTS, Material.POTATOES);

  private final Set<String> disabledCategories;

  @Inject
  public PlowingFertilisingFireworksMusicDiscsListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, CommentedYamlConfiguration langConfig, Logger logger, QuitListener quitListener,
      Set<String> disabledCategories) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, langConfig,
        logger, quitListener);
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts a right click on a block in the category of the item used on it.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onPlayerInteract(PlayerInteractEvent event) {
    // Left clicks and clicks in the air end here, which also means getClickedBlock returns a block
    // below.
    if (event.getAction() != Action.RIGHT_CLICK_BLOCK) {
      return;
    }
    Category category = categoryOf(event.getMaterial(), event.getClickedBlock().getType());
    if (category != null && !disabledCategories.contains(category.toString())) {
      updateStatisticAndAwardIfNotOnCooldown(event.getPlayer(), category.toString());
    }
  }

  /**
   * Returns null when no rule fits, including an empty hand, which Bukkit reports as AIR.
   * Fireworks count on any block. Music discs are matched by enum name prefix so that every disc
   * variant counts, but only when used on a jukebox.
   */
  private static Category categoryOf(Material item, Material block) {
    if (HOES.contains(item) && PLOWABLE.contains(block)) {
      return Category.HOEPLOWING;
    } else if (item == Material.BONE_MEAL && GROWABLE.contains(block)) {
      return Category.FERTILISING;
    } else if (item == Material.FIREWORK_ROCKET) {
      return Category.FIREWORKS;
    } else if (item.name().startsWith("MUSIC_DISC_") && block == Material.JUKEBOX) {
      return Category.MUSICDISCS;
    }
    return null;
  }
}
