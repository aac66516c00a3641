package com.hm.achievement.listener.statistics;

import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.inject.Provider;

public final class BedsListener_Factory implements Factory<BedsListener> {
  /**
   * Has the same type as langConfigProvider, so only the position tells the two configurations
   * apart.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Second provider of CommentedYamlConfiguration. If it is swapped with mainConfigProvider in any
   * of the argument lists below, the code still compiles but hands the wrong configuration to the
   * listener.
   */
  private final Provider<CommentedYamlConfiguration> langConfigProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<QuitListener> quitListenerProvider;

  /**
   * Keeps the providers unresolved. Any provider that fails or returns null shows that only when
   * get is called, not here.
   */
  public BedsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<Logger> loggerProvider,
      Provider<QuitListener> quitListenerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.langConfigProvider = langConfigProvider;
    this.loggerProvider = loggerProvider;
    this.quitListenerProvider = quitListenerProvider;
  }

  @Override
  public BedsListener get() {
    // Passes the stored fields in the same order the constructor received them. The two
    // configuration providers must keep their places.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        langConfigProvider,
        loggerProvider,
        quitListenerProvider);
  }

  public static BedsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<Logger> loggerProvider,
      Provider<QuitListener> quitListenerProvider) {
    // Arguments are evaluated left to right, so mainConfigProvider is called first and
    // quitListenerProvider last. Nine provider calls happen on every get, and no instance is kept
    // by this factory.
    return new BedsListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get(),
        langConfigProvider.get(),
        loggerProvider.get(),
        quitListenerProvider.get());
  }

  /**
   * Returns a new factory on each call. The given providers are held, not called.
   */
  public static BedsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<CommentedYamlConfiguration> langConfigProvider,
      Provider<Logger> loggerProvider,
      Provider<QuitListener> quitListenerProvider) {
    return new BedsListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        langConfigProvider,
        loggerProvider,
        quitListenerProvider);
  }

  /**
   * Needs a non-null serverVersion, since the parameter is a primitive int. mainConfig and
   * langConfig share a type, so their order decides which one the listener treats as which.
   */
  public static BedsListener newBedsListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand,
      CommentedYamlConfiguration langConfig,
      Logger logger,
      QuitListener quitListener) {
    return new BedsListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand,
        langConfig,
        logger,
        quitListener);
  }
}
