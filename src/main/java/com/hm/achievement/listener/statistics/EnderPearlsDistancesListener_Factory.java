/*
 * Builds EnderPearlsDistancesListener objects for Dagger from eight providers, the largest set
 * among these listener factories. Besides configuration, an integer server version, a map of
 * string keys to long lists, a cache manager, a reward parser and a reload command, it also takes
 * a string set and an AchieveDistanceRunnable. The constructor and create only store the
 * providers. get hands them to provideInstance, which resolves each one once and passes the values
 * to a new listener in a fixed order. newEnderPearlsDistancesListener accepts those eight values
 * already resolved.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.runnable.AchieveDistanceRunnable;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * No listener or resolved value is cached here, so each get returns a new listener built from the
 * providers' current output.
 */
public final class EnderPearlsDistancesListener_Factory implements Factory<EnderPearlsDistancesListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Seventh and eighth dependencies, which appear only in this listener's construction; both must
   * stay at the end of every parameter list to match the listener constructor.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  private final Provider<AchieveDistanceRunnable> distanceRunnableProvider;

  public EnderPearlsDistancesListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<AchieveDistanceRunnable> distanceRunnableProvider) {
    // Every provider is stored as given without a null check, so a null one causes a
    // NullPointerException on the first get rather than here.
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
    this.distanceRunnableProvider = distanceRunnableProvider;
  }

  @Override
  public EnderPearlsDistancesListener get() {
    // Sends all eight providers to the static builder so both construction paths behave the same.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        disabledCategoriesProvider,
        distanceRunnableProvider);
  }

  public static EnderPearlsDistancesListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<AchieveDistanceRunnable> distanceRunnableProvider) {
    // Java evaluates arguments left to right, so configuration is resolved first and the distance
    // runnable last. Whether the runnable is shared between listeners depends on its provider,
    // because this method simply takes whatever distanceRunnableProvider returns on each call.
    return new EnderPearlsDistancesListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get(),
        disabledCategoriesProvider.get(),
        distanceRunnableProvider.get());
  }

  /**
   * Wraps the eight providers in a new factory without calling any of them; resolution waits for
   * get.
   */
  public static EnderPearlsDistancesListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider,
      Provider<AchieveDistanceRunnable> distanceRunnableProvider) {
    return new EnderPearlsDistancesListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        disabledCategoriesProvider,
        distanceRunnableProvider);
  }

  /**
   * Skips every provider lookup and passes the given values straight to the constructor; since
   * serverVersion is a primitive int, it cannot arrive as null.
   */
  public static EnderPearlsDistancesListener newEnderPearlsDistancesListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand,
      Set<String> disabledCategories,
      AchieveDistanceRunnable distanceRunnable) {
    return new EnderPearlsDistancesListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand,
        disabledCategories,
        distanceRunnable);
  }
}
