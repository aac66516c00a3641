package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class BreaksListener_Factory implements Factory<BreaksListener> {
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  /**
   * Provides a boxed Integer that is unwrapped only when the listener is built.
   */
  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Does no work beyond assignment, so building the factory cannot trigger any provider.
   */
  public BreaksListener_Factory(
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
  public BreaksListener get() {
    // Shares one construction path with the static provideInstance, keeping get and external
    // callers consistent.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider);
  }

  public static BreaksListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    // Each provider is called exactly once per build, and the argument order must match the
    // BreaksListener constructor's parameters.
    return new BreaksListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get());
  }

  /**
   * Returns a fresh factory around the given providers without invoking them.
   */
  public static BreaksListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider) {
    return new BreaksListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider);
  }

  /**
   * The primitive int parameter means a caller cannot pass a null server version here.
   */
  public static BreaksListener newBreaksListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand) {
    return new BreaksListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand);
  }
}
