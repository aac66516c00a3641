/*
 * Produces ShearsListener objects for Dagger from six dependency providers. The constructor or the
 * static create captures the providers without resolving them. Each get forwards them to
 * provideInstance, which calls every provider once and hands the results to the listener
 * constructor. newShearsListener builds the same listener directly from already resolved values.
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

/**
 * get builds a new ShearsListener every time; the factory stores providers, not instances.
 */
public final class ShearsListener_Factory implements Factory<ShearsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  /**
   * The map fetched from this provider reaches the listener untouched, since this class does not
   * read or copy it.
   */
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * The providers are only assigned here, so no dependency is looked up until get; a null provider
   * fails with a NullPointerException at that point.
   */
  public ShearsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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

  @Override
  public ShearsListener get() {
    // Same routine as the static path, kept in one place so both build listeners identically.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider,
        cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static ShearsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Arguments are resolved left to right in constructor order; a provider that throws stops the
    // later ones from being called.
    return new ShearsListener(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  /**
   * Static wrapper over the constructor; resolving the providers is still deferred to get.
   */
  public static ShearsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new ShearsListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  /**
   * For callers that already hold the values; serverVersion is a primitive int here and no
   * provider is involved.
   */
  public static ShearsListener newShearsListener(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand) {
    return new ShearsListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser, reloadCommand);
  }
}
