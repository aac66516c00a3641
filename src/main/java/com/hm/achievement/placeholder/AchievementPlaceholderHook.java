/*
 * Answers PlaceholderAPI requests under the advancedachievements identifier. Three fixed names are
 * served from the cache's received count and the size of the shared achievement-name map. Any
 * other name is read as a category name plus an optional subcategory joined by an underscore. It
 * is answered with the player's statistic from the cache, unless that category is disabled.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.category.Category;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

/**
 * Answers the PlaceholderAPI placeholders %advancedachievements_...%: the player's received
 * achievements, their percentage, the total, and the player's statistic of a category key.
 */
public class AchievementPlaceholderHook extends PlaceholderExpansion {

  private final AdvancedAchievements advancedAchievements;
  private final CacheManager cacheManager;
  private final Set<String> disabledCategories;
  private final Map<String, String> achievementsAndDisplayNames;

  @Inject
  public AchievementPlaceholderHook(AdvancedAchievements advancedAchievements, CommentedYamlConfiguration mainConfig,
      CacheManager cacheManager, Set<String> disabledCategories, Map<String, String> achievementsAndDisplayNames) {
    this.advancedAchievements = advancedAchievements;
    this.cacheManager = cacheManager;
    this.disabledCategories = disabledCategories;
    this.achievementsAndDisplayNames = achievementsAndDisplayNames;
  }

  @Override
  public String getIdentifier() {
    return "advancedachievements";
  }

  @Override
  public String getAuthor() {
    return String.join(", ", advancedAchievements.getDescription().getAuthors());
  }

  @Override
  public String getVersion() {
    return advancedAchievements.getDescription().getVersion();
  }

  @Override
  public boolean persist() {
    // Returning true asks PlaceholderAPI to keep this expansion registered when PlaceholderAPI
    // itself reloads.
    return true;
  }

  /**
   * Returns the value of a placeholder for the player: "" for a disabled category, null for an
   * unknown placeholder.
   */
  @Override
  public String onPlaceholderRequest(Player player, String identifier) {
    if ("achievements".equals(identifier)) {
      return Integer.toString(cacheManager.getPlayerTotalAchievements(player.getUniqueId()));
    } else if ("achievements_percentage".equals(identifier)) {
      // Uses double arithmetic, so 3 of 8 achievements gives 37.5, which %.0f rounds to "38%".
      double percentage = 100.0 * cacheManager.getPlayerTotalAchievements(player.getUniqueId())
          / achievementsAndDisplayNames.size();
      return String.format("%.0f%%", percentage);
    } else if ("total_achievements".equals(identifier)) {
      return Integer.toString(achievementsAndDisplayNames.size());
    }
    // Only the text before the first underscore is the category name. The limit of 2 keeps any
    // later underscores in the second part.
    String categoryName = identifier.split("_", 2)[0];
    for (Category category : Category.values()) {
      if (category.toString().equals(categoryName)) {
        if (disabledCategories.contains(categoryName)) {
          return "";
        }
        // Turns only the first underscore into a dot, so "A_b_c" becomes the key "A.b_c", and an
        // identifier with no underscore is used as it is.
        String categoryKey = identifier.replaceFirst("_", ".");
        return Long.toString(cacheManager.getStatistic(categoryKey, player.getUniqueId()));
      }
    }
    return null;
  }
}
