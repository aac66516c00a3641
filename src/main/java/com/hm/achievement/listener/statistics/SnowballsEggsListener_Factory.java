/*
 * Creates SnowballsEggsListener instances for Dagger out of seven dependency providers. The first
 * six are a configuration, a server version, a threshold map, a CacheManager, a RewardParser and a
 * ReloadCommand, and the seventh supplies a string set. The constructor or create stores them
 * unresolved. get sends them to provideInstance, which fetches each value and builds a new
 * listener. newSnowballsEggsListener takes the resolved values directly.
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
 * The factory keeps no listener, so each get builds a separate SnowballsEggsListener from the
 * providers' current results.
 */
public final class SnowballsEggsListener_Factory implements Factory<SnowballsEggsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Last in every parameter list here; the set is passed to the listener without this class
   * reading it.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  /**
   * Only stores the seven providers; none is called here, so a missing or null dependency shows up
   * at get rather than at construction.
   */
  public SnowballsEggsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
  }

  @Override
  public SnowballsEggsListener get() {
    // Forwards the stored providers in the order provideInstance declares them.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, disabledCategoriesProvider);
  }

  public static SnowballsEggsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // The seven providers are queried left to right. If, say, cacheManagerProvider throws,
    // rewardParserProvider, reloadCommandProvider and disabledCategoriesProvider are never called.
    return new SnowballsEggsListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get(), disabledCategoriesProvider.get());
  }

  public static SnowballsEggsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // Builds the factory around the providers without fetching any value from them.
    return new SnowballsEggsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, disabledCategoriesProvider);
  }

  public static SnowballsEggsListener newSnowballsEggsListener(
      CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand, Set<String> disabledCategories) {
    // Provider-free construction; the caller is responsible for every value, including the string
    // set in last position.
    return new SnowballsEggsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, disabledCategories);
  }
}
