/*
 * Builds AchievementPlaceholderHook objects for Dagger from five providers, one per constructor
 * argument, and resolves none of them until an instance is requested. Callers get the factory
 * through create, then call get, which hands the providers to provideInstance to fetch each value
 * and call the constructor. newAchievementPlaceholderHook skips the providers and takes values
 * that are already resolved.
 */
package com.hm.achievement.placeholder;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AchievementPlaceholderHook_Factory implements Factory<AchievementPlaceholderHook> {
  /**
   * Each dependency is held as a provider rather than a value, so nothing is resolved when the
   * factory is built, and every provider is queried again on each get.
   */
  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Set<String>> disabledCategoriesProvider;

  private final Provider<Map<String, String>> achievementsAndDisplayNamesProvider;

  public AchievementPlaceholderHook_Factory(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<Map<String, String>> achievementsAndDisplayNamesProvider) {
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.mainConfigProvider = mainConfigProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
    this.achievementsAndDisplayNamesProvider = achievementsAndDisplayNamesProvider;
  }

  @Override public AchievementPlaceholderHook get() {
    // Each call constructs a new hook. Whether the five arguments are shared between hooks depends
    // only on what the providers return.
    return provideInstance(advancedAchievementsProvider, mainConfigProvider, cacheManagerProvider, disabledCategoriesProvider, achievementsAndDisplayNamesProvider);
  }

  public static AchievementPlaceholderHook provideInstance(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<Map<String, String>> achievementsAndDisplayNamesProvider) {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from the plugin to the display-name map. If one throws, the later ones are never queried and
    // no hook is made.
    return new AchievementPlaceholderHook(advancedAchievementsProvider.get(), mainConfigProvider.get(), cacheManagerProvider.get(), disabledCategoriesProvider.get(), achievementsAndDisplayNamesProvider.get());
  }

  public static AchievementPlaceholderHook_Factory create(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<Map<String, String>> achievementsAndDisplayNamesProvider) {
    // Only stores the providers; no dependency is fetched until get is called on the returned
    // factory.
    return new AchievementPlaceholderHook_Factory(advancedAchievementsProvider, mainConfigProvider, cacheManagerProvider, disabledCategoriesProvider, achievementsAndDisplayNamesProvider);
  }

  public static AchievementPlaceholderHook newAchievementPlaceholderHook(
      AdvancedAchievements advancedAchievements, CommentedYamlConfiguration mainConfig,
      CacheManager cacheManager, Set<String> disabledCategories,
      Map<String, String> achievementsAndDisplayNames) {
    // Same construction as provideInstance, but from values the caller already holds, so no
    // provider is involved.
    return new AchievementPlaceholderHook(advancedAchievements, mainConfig, cacheManager, disabledCategories, achievementsAndDisplayNames);
  }
}
