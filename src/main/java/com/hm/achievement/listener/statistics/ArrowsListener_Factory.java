/*
 * Builds ArrowsListener instances from six dependencies, each held as a javax.inject.Provider
 * field. The constructor and the static create method only store the providers, and nothing is
 * resolved until get runs. Each get call passes the providers to provideInstance. That method
 * calls every provider once, in argument order, and hands the results to the ArrowsListener
 * constructor. newArrowsListener skips the providers and takes values that are already resolved.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ArrowsListener_Factory implements Factory<ArrowsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Yields a boxed Integer, which is read only when provideInstance calls get, not when the
   * factory is built.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Stores the providers without calling or checking them, so a null provider is accepted here and
   * fails with a NullPointerException only when get dereferences it.
   */
  public ArrowsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
  }

  @Override
  public ArrowsListener get() {
    // Routes through the static provideInstance, so get and outside callers with their own
    // providers build the listener the same way.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider);
  }

  public static ArrowsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Java evaluates these arguments left to right, so mainConfigProvider is asked first and
    // reloadCommandProvider last. Their order must match the ArrowsListener constructor's
    // parameter order.
    return new ArrowsListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  public static ArrowsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new ArrowsListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider);
  }

  /**
   * Takes serverVersion as a primitive int, so a caller holding an Integer must have a non-null
   * value before calling this.
   */
  public static ArrowsListener newArrowsListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    return new ArrowsListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand);
  }
}
