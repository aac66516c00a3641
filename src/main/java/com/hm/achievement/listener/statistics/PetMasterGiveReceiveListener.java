/*
 * Counts both sides of a pet ownership change: one PetMasterGive for the previous owner and one
 * PetMasterReceive for the new owner. Each side is checked against the disabled categories on its
 * own.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.category.Category;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;
import com.hm.achievement.utils.StatisticIncreaseHandler;
import com.hm.petmaster.event.PetOwnershipChangeEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

/**
 * Counts the pets that players give away (PetMasterGive) and receive (PetMasterReceive).
 */
public class PetMasterGiveReceiveListener extends StatisticIncreaseHandler implements Listener {

  /**
   * Category names that are switched off. The two categories are checked separately, so disabling
   * one still counts the other.
   */
  private final Set<String> disabledCategories;

  @Inject
  public PetMasterGiveReceiveListener(CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager, RewardParser rewardParser,
      ReloadCommand reloadCommand, Set<String> disabledCategories) {
    super(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
    // Stored as received and used only for lookups.
    this.disabledCategories = disabledCategories;
  }

  /**
   * Counts one pet given for the old owner and one pet received for the new owner.
   */
  @EventHandler(priority = EventPriority.MONITOR)
  public void onPetOwnershipChange(PetOwnershipChangeEvent event) {
    // The giver is counted before the receiver, and each call awards independently.
    increaseUnlessDisabled(event.getOldOwner(), Category.PETMASTERGIVE);
    increaseUnlessDisabled(event.getNewOwner(), Category.PETMASTERRECEIVE);
  }

  /**
   * Shared by both sides so the disabled check is written once. The player is passed on as it
   * comes from the event.
   */
  private void increaseUnlessDisabled(Player player, Category category) {
    if (!disabledCategories.contains(category.toString())) {
      updateStatisticAndAwardAchievementsIfAvailable(player, category.toString(), 1);
    }
  }
}
