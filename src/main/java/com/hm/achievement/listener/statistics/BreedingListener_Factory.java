package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class BreedingListener_Factory implements Factory<BreedingListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Read as a boxed Integer from the provider at build time, not when the factory is set up.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Only assigns fields, and a failing or null provider surfaces later, when get runs.
   */
  public BreedingListener_Factory(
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
  public BreedingListener get() {
    // Uses the static provideInstance so the instance method adds no behaviour of its own.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider);
  }

  public static BreedingListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Arguments are evaluated left to right, so providers are called from mainConfigProvider to
    // reloadCommandProvider in that sequence, once per get.
    return new BreedingListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  /**
   * Wraps the providers in a new factory and leaves them unresolved.
   */
  public static BreedingListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new BreedingListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider);
  }

  /**
   * serverVersion is a primitive int here, so a caller must resolve it to a non-null value before
   * calling.
   */
  public static BreedingListener newBreedingListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    return new BreedingListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand);
  }
}
