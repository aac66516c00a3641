/*
 * Creates PlowingFertilisingFireworksMusicDiscsListener instances for Dagger from ten dependency
 * providers. The first six match the listener set used elsewhere in this package, and four more
 * supply a second configuration, a Logger, a QuitListener and a string set. The constructor or
 * create only stores the providers. get routes through provideInstance, which resolves every
 * provider and builds a new listener on each call.
 * newPlowingFertilisingFireworksMusicDiscsListener is the provider-free path for callers that
 * already hold the ten values.
 */
package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.inject.Provider;

/**
 * The factory holds only providers, never a listener, so every get yields a fresh object built
 * from whatever the providers currently return.
 */
public final class PlowingFertilisingFireworksMusicDiscsListener_Factory implements Factory<PlowingFertilisingFireworksMusicDiscsListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * This provider has the same type as mainConfigProvider, so the compiler cannot detect the two
   * being swapped. Their positions must stay matched in every parameter list and call in this
   * class, or the listener would silently receive the wrong configuration.
   */
  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<QuitListener> quitListenerProvider;

  /**
   * The fetched set is handed to the listener unchanged; this class never reads its contents.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  /**
   * Assigns the ten providers without invoking or null-checking them; a null provider surfaces as
   * a NullPointerException only when get runs.
   */
  public PlowingFertilisingFireworksMusicDiscsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider,
      Provider<QuitListener> quitListenerProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.langConfigProvider = langConfigProvider;
    this.loggerProvider = loggerProvider;
    this.quitListenerProvider = quitListenerProvider;
    this.disabledCategoriesProvider = disabledCategoriesProvider;
  }

  @Override
  public PlowingFertilisingFireworksMusicDiscsListener get() {
    // Passes the stored providers in declaration order, which provideInstance's parameter list
    // expects.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, langConfigProvider, loggerProvider, quitListenerProvider, disabledCategoriesProvider);
  }

  public static PlowingFertilisingFireworksMusicDiscsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider,
      Provider<QuitListener> quitListenerProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // The ten providers are queried left to right. For example, if loggerProvider throws,
    // quitListenerProvider and disabledCategoriesProvider are never called and no listener is
    // created.
    return new PlowingFertilisingFireworksMusicDiscsListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), reloadCommandProvider.get(), langConfigProvider.get(), loggerProvider.get(), quitListenerProvider.get(), disabledCategoriesProvider.get());
  }

  public static PlowingFertilisingFireworksMusicDiscsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider, Provider<Logger> loggerProvider,
      Provider<QuitListener> quitListenerProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // Wraps the providers in a new factory without resolving any of them, so dependency lookup is
    // deferred until get.
    return new PlowingFertilisingFireworksMusicDiscsListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider, langConfigProvider, loggerProvider, quitListenerProvider, disabledCategoriesProvider);
  }

  public static PlowingFertilisingFireworksMusicDiscsListener newPlowingFertilisingFireworksMusicDiscsListener(
      CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand,
      CommentedYamlConfiguration langConfig, Logger logger, QuitListener quitListener,
      Set<String> disabledCategories) {
    // Builds the listener from values the caller already holds; the same-type mainConfig and
    // langConfig must still be passed in this order.
    return new PlowingFertilisingFireworksMusicDiscsListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, reloadCommand, langConfig, logger, quitListener, disabledCategories);
  }
}
