/*
 * Builds ConsumedPotionsEatenItemsListener objects for a Dagger object graph from seven providers:
 * the main configuration, an integer server version, a map from string keys to lists of longs, a
 * cache manager, a reward parser, a reload command and a set of strings. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get passes the
 * providers to provideInstance, which asks each one for a value once and builds a fresh listener
 * from the results. newConsumedPotionsEatenItemsListener skips the providers and takes values that
 * are already resolved.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The factory holds no listener and caches no resolved value, so every get call yields a separate
 * listener object.
 */
public final class ConsumedPotionsEatenItemsListener_Factory implements Factory<ConsumedPotionsEatenItemsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * This is the last dependency in every parameter list, and its position must match the seventh
   * parameter of the listener constructor.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  public ConsumedPotionsEatenItemsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // No argument is checked for null here, so a null provider only surfaces as a
    // NullPointerException when get later calls it.
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
  }

  @Override
  public ConsumedPotionsEatenItemsListener get() {
    // Delegating to the static method keeps the instance path and the static path building the
    // listener in exactly the same way.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        disabledCategoriesProvider);
  }

  public static ConsumedPotionsEatenItemsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the listed order,
    // configuration first and the string set last; each call repeats all seven lookups.
    return new ConsumedPotionsEatenItemsListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get(),
        disabledCategoriesProvider.get());
  }

  /**
   * Wraps the given providers in a new factory without calling any of them, so every lookup is
   * deferred to get.
   */
  public static ConsumedPotionsEatenItemsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    return new ConsumedPotionsEatenItemsListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        disabledCategoriesProvider);
  }

  /**
   * Takes resolved values instead of providers, so no lookup happens. serverVersion is a primitive
   * int, so a caller cannot pass null for it.
   */
  public static ConsumedPotionsEatenItemsListener newConsumedPotionsEatenItemsListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand,
      Set<String> disabledCategories) {
    return new ConsumedPotionsEatenItemsListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand,
        disabledCategories);
  }
}
