/*
 * Supplies AchievePlayTimeRunnable instances through Dagger's Factory interface, holding one
 * provider for each of its six constructor arguments. create wraps the providers into a factory,
 * and get forwards them to provideInstance, which resolves each one and calls the constructor.
 * newAchievePlayTimeRunnable does the same from ready values. Every method uses the same argument
 * order: config, server version, thresholds, cache, reward parser and reload command.
 */
package com.hm.achievement.runnable;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class AchievePlayTimeRunnable_Factory implements Factory<AchievePlayTimeRunnable> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Yields a boxed Integer, while newAchievePlayTimeRunnable takes a primitive int. A caller
   * passing a null Integer to that method therefore fails with a NullPointerException when the
   * value is unboxed at the call.
   */
  private final Provider<Integer> serverVersionProvider;

  /**
   * Keyed by string with lists of long values; this factory passes the map through without
   * reading, copying or sorting it.
   */
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  public AchievePlayTimeRunnable_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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

  @Override public AchievePlayTimeRunnable get() {
    // Every get builds a new runnable and queries all six providers again.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static AchievePlayTimeRunnable provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Arguments are evaluated left to right, so providers are asked in parameter order. A provider
    // that throws stops construction before the remaining ones are queried.
    return new AchievePlayTimeRunnable(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get());
  }

  public static AchievePlayTimeRunnable_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new AchievePlayTimeRunnable_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static AchievePlayTimeRunnable newAchievePlayTimeRunnable(
      CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand) {
    // Bypasses the providers entirely, for callers that already hold the six objects.
    return new AchievePlayTimeRunnable(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }
}
