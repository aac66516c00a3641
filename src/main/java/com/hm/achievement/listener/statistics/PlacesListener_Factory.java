/*
 * Builds PlacesListener objects for Dagger by holding one Provider per constructor argument and
 * resolving them only when an instance is requested. The constructor or the static create stores
 * the six providers. get hands them to the static provideInstance, which calls each provider's get
 * and passes the results straight to the listener constructor. newPlacesListener skips the
 * providers entirely for callers that already hold the resolved values.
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
 * No listener is kept between calls, so each get returns a new PlacesListener; whether the
 * dependencies inside it are shared depends only on what the stored providers return.
 */
public final class PlacesListener_Factory implements Factory<PlacesListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  /**
   * The map is fetched on every get and passed through as is; this class neither reads, sorts nor
   * copies it.
   */
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider only fails,
   * with a NullPointerException, once get reaches it.
   */
  public PlacesListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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
  public PlacesListener get() {
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider,
        cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static PlacesListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Java evaluates arguments left to right, so the providers are queried in constructor order;
    // if one throws, the later ones are never called and no listener is built.
    return new PlacesListener(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  public static PlacesListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new PlacesListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  /**
   * Direct construction for callers that already have every value; no provider is touched and
   * serverVersion is taken as a primitive int.
   */
  public static PlacesListener newPlacesListener(CommentedYamlConfiguration mainConfig,
      int serverVersion, Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand) {
    return new PlacesListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser, reloadCommand);
  }
}
