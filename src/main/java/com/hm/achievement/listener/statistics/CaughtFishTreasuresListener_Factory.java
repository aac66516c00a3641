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

public final class CaughtFishTreasuresListener_Factory
    implements Factory<CaughtFishTreasuresListener> {
  /**
   * Main configuration provider, resolved once per get call.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  /**
   * Sits sixth in every argument list, between rewardParserProvider and reloadCommandProvider.
   * That position differs from the six-argument factories in this package, so lists copied from
   * them need this entry inserted before the reload command.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Only stores the seven providers, so none of them is called while the factory is built.
   */
  public CaughtFishTreasuresListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
    this.reloadCommandProvider = reloadCommandProvider;
  }

  @Override
  public CaughtFishTreasuresListener get() {
    // Forwards to provideInstance in the constructor's field order.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        disabledCategoriesProvider,
        reloadCommandProvider);
  }

  public static CaughtFishTreasuresListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Java evaluates these calls left to right, so disabledCategoriesProvider is asked after
    // rewardParserProvider and before reloadCommandProvider. The sequence must match the
    // CaughtFishTreasuresListener constructor.
    return new CaughtFishTreasuresListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        disabledCategoriesProvider.get(),
        reloadCommandProvider.get());
  }

  /**
   * Returns a new factory on each call without resolving anything.
   */
  public static CaughtFishTreasuresListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new CaughtFishTreasuresListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        disabledCategoriesProvider,
        reloadCommandProvider);
  }

  /**
   * The int parameter cannot be null, so an Integer from a provider must be unwrapped by the
   * caller first. The Set is passed on as given.
   */
  public static CaughtFishTreasuresListener newCaughtFishTreasuresListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      Set<String> disabledCategories,
      ReloadCommand reloadCommand) {
    return new CaughtFishTreasuresListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        disabledCategories,
        reloadCommand);
  }
}
