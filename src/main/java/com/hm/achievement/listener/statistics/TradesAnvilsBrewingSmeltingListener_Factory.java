/*
 * Builds TradesAnvilsBrewingSmeltingListener objects for Dagger dependency injection. It holds ten
 * providers, one for each constructor argument, and reads from them only when a listener is asked
 * for. get() hands the stored providers to provideInstance, which calls each provider once and
 * passes the results to the listener constructor. create() is the static way to build the factory,
 * and newTradesAnvilsBrewingSmeltingListener takes values that are already resolved. The factory
 * keeps no listener, so every get() builds a new one, while whether the dependencies are shared
 * depends on their own providers.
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

public final class TradesAnvilsBrewingSmeltingListener_Factory implements Factory<TradesAnvilsBrewingSmeltingListener> {
  /**
   * Both this field and langConfigProvider have the same type, so only parameter position tells
   * the main and language configurations apart. Swapping them would still compile.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * The boxed Integer is unboxed into the listener's int parameter. A null from this provider
   * would throw NullPointerException during unboxing.
   */
  private final Provider<Integer> serverVersionProvider;

  /**
   * Supplies the String-to-List<Long> map passed as the listener's third argument. This class
   * never reads or checks its contents.
   */
  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  private final Provider<QuitListener> quitListenerProvider;

  /**
   * Supplies the Set<String> passed as the listener's last argument.
   */
  private final Provider<Set<String>> disabledCategoriesProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   * The parameter order must match create() and provideInstance().
   */
  public TradesAnvilsBrewingSmeltingListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<Logger> loggerProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<QuitListener> quitListenerProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    this.mainConfigProvider  = mainConfigProvider;
    this.serverVersionProvider  = serverVersionProvider;
    this.sortedThresholdsProvider  = sortedThresholdsProvider;
    this.cacheManagerProvider  = cacheManagerProvider;
    this.rewardParserProvider  = rewardParserProvider;
    this.langConfigProvider  = langConfigProvider;
    this.loggerProvider  = loggerProvider;
    this.reloadCommandProvider  = reloadCommandProvider;
    this.quitListenerProvider  = quitListenerProvider;
    this.disabledCategoriesProvider  = disabledCategoriesProvider;
  }

  @Override
  public TradesAnvilsBrewingSmeltingListener get() {
    // Every call creates a fresh listener. Nothing is cached here, so callers that need a single
    // instance depend on scoping set up elsewhere.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, langConfigProvider, loggerProvider, reloadCommandProvider, quitListenerProvider, disabledCategoriesProvider);
  }

  public static TradesAnvilsBrewingSmeltingListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<Logger> loggerProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<QuitListener> quitListenerProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // Java evaluates the arguments left to right, so the providers are called in declaration
    // order. If one throws, the later ones are never called and no listener is built.
    return new TradesAnvilsBrewingSmeltingListener(mainConfigProvider.get(), serverVersionProvider.get(), sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(), langConfigProvider.get(), loggerProvider.get(), reloadCommandProvider.get(), quitListenerProvider.get(), disabledCategoriesProvider.get());
  }

  public static TradesAnvilsBrewingSmeltingListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<Logger> loggerProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<QuitListener> quitListenerProvider,
      Provider<Set<String>> disabledCategoriesProvider) {
    // Wraps the providers without resolving them, the same as calling the constructor directly.
    return new TradesAnvilsBrewingSmeltingListener_Factory(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, langConfigProvider, loggerProvider, reloadCommandProvider, quitListenerProvider, disabledCategoriesProvider);
  }

  /**
   * Skips the providers so that values resolved by the caller go straight to the constructor. Here
   * serverVersion is already a primitive int, so no unboxing takes place.
   */
  public static TradesAnvilsBrewingSmeltingListener newTradesAnvilsBrewingSmeltingListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      CommentedYamlConfiguration langConfig,
      Logger logger,
      ReloadCommand reloadCommand,
      QuitListener quitListener,
      Set<String> disabledCategories) {
    return new TradesAnvilsBrewingSmeltingListener(mainConfig, serverVersion, sortedThresholds, cacheManager, rewardParser, langConfig, logger, reloadCommand, quitListener, disabledCategories);
  }
}
