/*
 * Builds StatisticIncreaseHandler objects for Dagger from six providers that are stored when the
 * factory is constructed and resolved on each get through provideInstance. create is the static
 * way to obtain the factory. newStatisticIncreaseHandler constructs a handler from already
 * resolved values without touching any provider. Its dependencies and their order match those of
 * the play-time runnable factory in com.hm.achievement.runnable.
 */
package com.hm.achievement.utils;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class StatisticIncreaseHandler_Factory implements Factory<StatisticIncreaseHandler> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Provides an Integer that provideInstance passes on unchanged, while
   * newStatisticIncreaseHandler takes a primitive int. A null passed to that method would fail
   * when its caller unboxes it.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  /**
   * All fields are final and set once in the constructor, so a factory always uses the providers
   * it was created with.
   */
  private final Provider<ReloadCommand> reloadCommandProvider;

  public StatisticIncreaseHandler_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
  }

  @Override public StatisticIncreaseHandler get() {
    // No caching happens here, so two get calls yield two distinct handlers.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static StatisticIncreaseHandler provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Provider calls run left to right. An exception from one, such as the cache manager, leaves
    // the reward parser and reload command unqueried, and no handler is built.
    return new StatisticIncreaseHandler(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get());
  }

  public static StatisticIncreaseHandler_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Returns a fresh factory on each call; it holds the providers without resolving them.
    return new StatisticIncreaseHandler_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static StatisticIncreaseHandler newStatisticIncreaseHandler(
      CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand) {
    return new StatisticIncreaseHandler(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }
}
