/*
 * Supplies TamesListener objects for Dagger from six dependency providers. The constructor or the
 * static create captures the providers without calling them. Every get goes through
 * provideInstance, which resolves each provider and passes the values, in constructor order, to a
 * new listener. newTamesListener builds the listener from values the caller already holds.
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
 * Each get returns a distinct TamesListener, because the factory caches no instance.
 */
public final class TamesListener_Factory implements Factory<TamesListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  /**
   * The fetched map goes to the listener unchanged; nothing in this class inspects or copies it.
   */
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Providers are assigned as given with no null check, so a null one fails with a
   * NullPointerException only when get calls it.
   */
  public TamesListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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
  public TamesListener get() {
    // Shares the static construction routine, so both paths produce identical listeners.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider,
        cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static TamesListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Left-to-right evaluation queries the providers in constructor order; an exception from one
    // skips the rest and builds nothing.
    return new TamesListener(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  /**
   * Static factory method that wraps the providers while leaving their resolution to get.
   */
  public static TamesListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new TamesListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static TamesListener newTamesListener(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand) {
    // Constructs the listener straight from the caller's values, touching no provider.
    return new TamesListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand);
  }
}
