/*
 * Counts clicks that take an item out of the result slot of a merchant, anvil, brewing stand or
 * furnace inventory, looking up the category from the inventory type. Clicks outside a result
 * slot, on an empty slot, or by a non-player are dropped first. The category must then be mapped
 * and not disabled before the cooldown-limited update method of the rate-limited base class is
 * called.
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

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;

/**
 * Counts the Trades, AnvilsUsed, Brewing and Smelting categories: a player taking the result of a
 * villager trade, an anvil, a brewing stand or a furnace.
 */
public class TradesAnvilsBrewingSmeltingListener extends AbstractRateLimitedListener {

  /**
   * Filled once in the static block below. Any inventory type missing from it, such as a crafting
   * table, yields null and is ignored.
   */
  private static final Map<InventoryType, Category> INVENTORY_CATEGORIES = new EnumMap<>(InventoryType.class);

  static {
    INVENTORY_CATEGORIES.put(InventoryType.MERCHANT, Category.TRADES);
    INVENTORY_CATEGORIES.put(InventoryType.ANVIL, Category.ANVILSUSED);
    INVENTORY_CATEGORIES.put(InventoryType.BREWING, Category.BREWING);
    INVENTORY_CATEGORIES.put(InventoryType.FURNACE, Category.SMELTING);
  }

  private final Set<String> disabledCategories;

  /**
   * Takes its parameters in a different order from the plowing listener, but forwards them to the
   * base class in the same order.
   */
  @Inject
  public TradesAnvilsBrewingSmeltingListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      CommentedYamlConfiguration langConfig, Logger logger, ReloadCommand reloadCommand, QuitListener quitListener,
      Set<String> disabledCategories) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, langConfig,
        logger, quitListener);
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts a player's click that takes a result item, in the category of the inventory's type.
   */
  @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
  public void onInventoryClick(InventoryClickEvent event) {
    if (event.getSlotType() != SlotType.RESULT || event.getCurrentItem() == null
        || !(event.getWhoClicked() instanceof Player)) {
      return;
    }
    // The inventory type decides the category, so a result taken from a furnace counts as
    // Smelting.
    Category category = INVENTORY_CATEGORIES.get(event.getInventory().getType());
    if (category != null && !disabledCategories.contains(category.toString())) {
      updateStatisticAndAwardIfNotOnCooldown((Player) event.getWhoClicked(), category.toString());
    }
  }
}
