package com.hm.achievement.listener.statistics;

import com.hm.achievement.AdvancedAchievements;
import com.hm.achievement.command.executable.ReloadCommand;
import com.hm.achievement.db.AbstractDatabaseManager;
import com.hm.achievement.db.CacheManager;
import com.hm.achievement.file.CommentedYamlConfiguration;
import com.hm.achievement.listener.QuitListener;
import com.hm.achievement.utils.RewardParser;

import dagger.internal.Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class ConnectionsListener_Factory implements Factory<ConnectionsListener> {
  /**
   * Main configuration provider. This factory holds only one configuration provider, unlike the
   * factory that also takes a language file.
   */
  private final Provider<CommentedYamlConfiguration> mainConfigProvider;

  private final Provider<Integer> serverVersionProvider;

  private final Provider<Map<String, List<Long>>> sortedThresholdsProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<RewardParser> rewardParserProvider;

  private final Provider<ReloadCommand> reloadCommandProvider;

  /**
   * Supplies the AdvancedAchievements object itself, which is resolved on each get like every
   * other dependency.
   */
  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  /**
   * Declared as AbstractDatabaseManager, so any subclass the provider returns is accepted. The
   * field name is used here as it stands.
   */
  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  private final Provider<QuitListener> quitListenerProvider;

  /**
   * Assigns the nine providers and calls none of them. A null provider is accepted and fails only
   * when get dereferences it.
   */
  public ConnectionsListener_Factory(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider,
      Provider<QuitListener> quitListenerProvider) {
    this.mainConfigProvider = mainConfigProvider;
    this.serverVersionProvider = serverVersionProvider;
    this.sortedThresholdsProvider = sortedThresholdsProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.rewardParserProvider = rewardParserProvider;
    this.reloadCommandProvider = reloadCommandProvider;
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
    this.quitListenerProvider = quitListenerProvider;
  }

  @Override
  public ConnectionsListener get() {
    // Passes the fields in constructor order to the static builder, so get and direct callers of
    // provideInstance behave the same.
    return provideInstance(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        advancedAchievementsProvider,
        sqlDatabaseManagerProvider,
        quitListenerProvider);
  }

  public static ConnectionsListener provideInstance(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider,
      Provider<QuitListener> quitListenerProvider) {
    // Argument evaluation runs left to right, so quitListenerProvider is called last, after the
    // database manager provider. All nine provider calls happen again on every get, since nothing
    // is cached in this class.
    return new ConnectionsListener(
        mainConfigProvider.get(),
        serverVersionProvider.get(),
        sortedThresholdsProvider.get(),
        cacheManagerProvider.get(),
        rewardParserProvider.get(),
        reloadCommandProvider.get(),
        advancedAchievementsProvider.get(),
        sqlDatabaseManagerProvider.get(),
        quitListenerProvider.get());
  }

  /**
   * Creates a new factory around the providers without resolving them.
   */
  public static ConnectionsListener_Factory create(
      Provider<CommentedYamlConfiguration> mainConfigProvider,
      Provider<Integer> serverVersionProvider,
      Provider<Map<String, List<Long>>> sortedThresholdsProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<RewardParser> rewardParserProvider,
      Provider<ReloadCommand> reloadCommandProvider,
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider,
      Provider<QuitListener> quitListenerProvider) {
    return new ConnectionsListener_Factory(
        mainConfigProvider,
        serverVersionProvider,
        sortedThresholdsProvider,
        cacheManagerProvider,
        rewardParserProvider,
        reloadCommandProvider,
        advancedAchievementsProvider,
        sqlDatabaseManagerProvider,
        quitListenerProvider);
  }

  /**
   * Takes a primitive int for serverVersion, so the value must already be non-null. The argument
   * order must match the ConnectionsListener constructor, because the compiler checks only types.
   */
  public static ConnectionsListener newConnectionsListener(
      CommentedYamlConfiguration mainConfig,
      int serverVersion,
      Map<String, List<Long>> sortedThresholds,
      CacheManager cacheManager,
      RewardParser rewardParser,
      ReloadCommand reloadCommand,
      AdvancedAchievements advancedAchievements,
      AbstractDatabaseManager sqlDatabaseManager,
      QuitListener quitListener) {
    return new ConnectionsListener(
        mainConfig,
        serverVersion,
        sortedThresholds,
        cacheManager,
        rewardParser,
        reloadCommand,
        advancedAchievements,
        sqlDatabaseManager,
        quitListener);
  }
}
