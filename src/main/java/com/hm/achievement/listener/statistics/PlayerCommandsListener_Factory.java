/*
 * Supplies PlayerCommandsListener instances through Dagger's Factory interface, which extends
 * javax.inject.Provider. The six dependency providers are captured once, either by the constructor
 * or by the static create, and nothing resolves them at that point. Each get passes them to
 * provideInstance, which fetches every value and calls the listener constructor with the results
 * in a fixed order. newPlayerCommandsListener performs the same construction with values the
 * caller resolved itself.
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
 * Two get calls give two distinct listener objects; the factory caches nothing, and any sharing
 * comes from the providers.
 */
public final class PlayerCommandsListener_Factory implements Factory<PlayerCommandsListener> {
  /**
   * These six provider fields are final and written only in the constructor; nothing in this class
   * replaces them afterwards.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  public PlayerCommandsListener_Factory(Provider<CommentedYamlConfiguration> mainConfigProvider,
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
  public PlayerCommandsListener get() {
    // Delegates to the static method so the instance path and the static path share one
    // construction routine.
    return provideInstance(mainConfigProvider, serverVersionProvider, sortedThresholdsProvider,
        cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  public static PlayerCommandsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Resolution happens here rather than at factory creation. The argument order must match the
    // listener constructor's parameter order, and the compiler can only check that by type.
    return new PlayerCommandsListener(mainConfigProvider.get(), serverVersionProvider.get(),
        sortedThresholdsProvider.get(), cacheManagerProvider.get(), rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the providers and resolves none of them.
   */
  public static PlayerCommandsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new PlayerCommandsListener_Factory(mainConfigProvider, serverVersionProvider,
        sortedThresholdsProvider, cacheManagerProvider, rewardParserProvider, reloadCommandProvider);
  }

  /**
   * Bypasses the providers for callers holding ready values; the listener is built exactly as
   * provideInstance would build it.
   */
  public static PlayerCommandsListener newPlayerCommandsListener(
      CommentedYamlConfiguration mainConfig, int serverVersion,
      Map<String, List<Long>> sortedThresholds, CacheManager cacheManager,
      RewardParser rewardParser, ReloadCommand reloadCommand) {
    return new PlayerCommandsListener(mainConfig, serverVersion, sortedThresholds, cacheManager,
        rewardParser, reloadCommand);
  }
}
