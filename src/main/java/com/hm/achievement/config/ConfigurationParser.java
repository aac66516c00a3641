/*
 * Reloads the main, language and GUI files and rebuilds the plugin's shared settings from them.
 * Each file is first read and topped up with any missing default settings by FileUpdater. The chat
 * header, the disabled categories, the threshold lists and the achievement display names are then
 * refilled in place. Other holders of these injected objects therefore see the new values without
 * receiving new references.
 */
package com.hm.achievement.config;

import com.hm.achievement.category.Category;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.ChatColor;

/**
 * Reads the configuration files, brings them up to date and fills the shared settings from them.
 */
public class ConfigurationParser {

  private final CommentedYamlConfiguration mainConfig;
  private final CommentedYamlConfiguration langConfig;
  private final CommentedYamlConfiguration guiConfig;
  private final FileUpdater fileUpdater;
  /**
   * Maps each achievement's Name to its DisplayName, or to the Name itself when no DisplayName is
   * set.
   */
  private final Map<String, String> achievementsAndDisplayNames;
  private final Set<String> disabledCategories;
  /**
   * Maps a category key such as Arrows, or a subcategory key, to its thresholds in ascending
   * order.
   */
  private final Map<String, List<Long>> sortedThresholds;
  private final StringBuilder pluginHeader;

  public ConfigurationParser(CommentedYamlConfiguration mainConfig,
      CommentedYamlConfiguration langConfig, CommentedYamlConfiguration guiConfig,
      FileUpdater fileUpdater, Map<String, String> achievementsAndDisplayNames,
      Set<String> disabledCategories, Map<String, List<Long>> sortedThresholds,
      StringBuilder pluginHeader) {
    this.mainConfig = mainConfig;
    this.langConfig = langConfig;
    this.guiConfig = guiConfig;
    this.fileUpdater = fileUpdater;
    this.achievementsAndDisplayNames = achievementsAndDisplayNames;
    this.disabledCategories = disabledCategories;
    this.sortedThresholds = sortedThresholds;
    this.pluginHeader = pluginHeader;
  }

  /**
   * Reads the three files again, adds the settings they lack and refills the shared settings in
   * place.
   */
  public void loadAndParseConfiguration() throws IOException {
    for (CommentedYamlConfiguration configuration : new CommentedYamlConfiguration[] { mainConfig,
        langConfig, guiConfig }) {
      configuration.loadConfiguration();
      fileUpdater.updateOldConfiguration(configuration);
    }
    // The header and the collections are cleared before refilling, so settings removed from the
    // files disappear on reload instead of lingering.
    pluginHeader.setLength(0);
    // Codes written with '&' in ChatHeader become Minecraft colour codes; a missing ChatHeader
    // gives an empty header.
    pluginHeader.append(ChatColor.translateAlternateColorCodes('&', mainConfig.getString("ChatHeader", "")));
    disabledCategories.clear();
    disabledCategories.addAll(mainConfig.getStringList("DisabledCategories"));
    achievementsAndDisplayNames.clear();
    sortedThresholds.clear();
    for (Category category : Category.values()) {
      // Disabled categories are matched by the category's toString, so they get neither thresholds
      // nor display names.
      if (disabledCategories.contains(category.toString())) {
        continue;
      }
      if (category.isMultiple()) {
        for (String subcategory : mainConfig.getShallowKeys(category.toString())) {
          parseThresholds(category.toSubcategoryKey(subcategory));
        }
      } else {
        parseThresholds(category.toString());
      }
    }
    // Command achievements are given by key, not by number, so they get display names but no
    // threshold list.
    for (String key : mainConfig.getShallowKeys("Commands")) {
      parseAchievement("Commands." + key);
    }
  }

  private void parseThresholds(String categoryKey) {
    List<Long> thresholds = new ArrayList<>();
    for (String threshold : mainConfig.getShallowKeys(categoryKey)) {
      // Every key under a category must be a whole number. A key such as "abc" throws
      // NumberFormatException, which is not caught here and ends the reload.
      thresholds.add(Long.parseLong(threshold));
      parseAchievement(categoryKey + "." + threshold);
    }
    // Keys are read in file order and sorted here. For example, keys 100, 10 and 50 give [10, 50,
    // 100].
    Collections.sort(thresholds);
    sortedThresholds.put(categoryKey, thresholds);
  }

  private void parseAchievement(String path) {
    String name = mainConfig.getString(path + ".Name");
    // Two achievements with the same Name leave only the later one's display name.
    achievementsAndDisplayNames.put(name, mainConfig.getString(path + ".DisplayName", name));
  }
}
