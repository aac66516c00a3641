/*
 * Builds and loads the three YAML configurations and hands out single shared instances of the
 * settings collections. Each collection provider returns the same field object on every call, so
 * every class given one sees later changes to its contents. The language file is chosen by a key
 * in the main configuration, so the main configuration must be provided first.
 */
package com.hm.achievement.module;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.file.CommentedYamlConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides the configuration files and the settings shared by the plugin's classes; the shared
 * collections are refilled in place when the configuration is parsed again.
 */
public class ConfigModule {

  /**
   * Created once per module and never replaced, which keeps the references handed out valid.
   */
  private final Map<String, String> achievementsAndDisplayNames = new HashMap<>();
  private final Set<String> disabledCategories = new HashSet<>();
  private final Map<String, List<Long>> sortedThresholds = new HashMap<>();
  /**
   * A StringBuilder rather than a String, so its text can be replaced while its holders keep the
   * same object.
   */
  private final StringBuilder pluginHeader = new StringBuilder();

  /**
   * Provides config.yml, loaded.
   */
  public CommentedYamlConfiguration providesMainConfig(AdvancedAchievements advancedAchievements) {
    return loadedConfiguration("config.yml", "config.yml", advancedAchievements);
  }

  /**
   * Provides the language file named by the main configuration, loaded; its default is lang.yml.
   */
  public CommentedYamlConfiguration providesLangConfig(CommentedYamlConfiguration mainConfig,
      AdvancedAchievements advancedAchievements) {
    // Falls back to lang.yml when LanguageFileName is absent, and names lang.yml as the default
    // resource whatever file is chosen.
    return loadedConfiguration(mainConfig.getString("LanguageFileName", "lang.yml"), "lang.yml",
        advancedAchievements);
  }

  /**
   * Provides gui.yml, loaded.
   */
  public CommentedYamlConfiguration providesGuiConfig(AdvancedAchievements advancedAchievements) {
    return loadedConfiguration("gui.yml", "gui.yml", advancedAchievements);
  }

  /**
   * Provides the map of achievement names to display names.
   */
  public Map<String, String> provideAchievementsAndDisplayNames() {
    return achievementsAndDisplayNames;
  }

  /**
   * Provides the names of the disabled categories.
   */
  public Set<String> provideDisabledCategories() {
    return disabledCategories;
  }

  /**
   * Provides the ascending thresholds of each category key.
   */
  public Map<String, List<Long>> provideSortedThresholds() {
    return sortedThresholds;
  }

  /**
   * Provides the header that starts the plugin's chat messages.
   */
  public StringBuilder providePluginHeader() {
    return pluginHeader;
  }

  /**
   * Wraps the checked IOException in an UncheckedIOException that names the file. The provider
   * methods therefore need not declare it, and a load failure propagates out of them.
   */
  private static CommentedYamlConfiguration loadedConfiguration(String fileName,
      String defaultResourceName, AdvancedAchievements advancedAchievements) {
    CommentedYamlConfiguration configuration = new CommentedYamlConfiguration(fileName,
        defaultResourceName, advancedAchievements);
    try {
      configuration.loadConfiguration();
    } catch (IOException e) {
      throw new UncheckedIOException("Could not load " + fileName, e);
    }
    return configuration;
  }
}
