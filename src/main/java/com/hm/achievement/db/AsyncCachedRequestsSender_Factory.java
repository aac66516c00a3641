/*
 * Builds AsyncCachedRequestsSender objects from providers of the AdvancedAchievements instance, a
 * Logger, the CacheManager and a database manager. The constructor stores the providers
 * unresolved. get() hands them to provideInstance, which fetches one value from each in that order
 * and calls the sender's constructor. create builds the factory, and newAsyncCachedRequestsSender
 * takes values that are already built.
 */
package com.hm.achievement.db;

import com.hm.achievement.AdvancedAchievements;

import dagger.internal.Factory;

import java.util.logging.Logger;

import javax.inject.Provider;

public final class AsyncCachedRequestsSender_Factory
    implements Factory<AsyncCachedRequestsSender> {
  private final Provider<AdvancedAchievements> advancedAchievementsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stored as a provider, so no CacheManager is requested until get() or provideInstance runs.
   */
  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider;

  public AsyncCachedRequestsSender_Factory(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Logger> loggerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    this.advancedAchievementsProvider = advancedAchievementsProvider;
    this.loggerProvider = loggerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.sqlDatabaseManagerProvider = sqlDatabaseManagerProvider;
  }

  @Override
  public AsyncCachedRequestsSender get() {
    // Argument order here must match the parameter order of provideInstance; all four differ in
    // type, so a mix-up fails to compile.
    return provideInstance(
        advancedAchievementsProvider,
        loggerProvider,
        cacheManagerProvider,
        sqlDatabaseManagerProvider);
  }

  public static AsyncCachedRequestsSender provideInstance(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Logger> loggerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    // Each call creates a new sender.
    return new AsyncCachedRequestsSender(
        advancedAchievementsProvider.get(),
        loggerProvider.get(),
        cacheManagerProvider.get(),
        sqlDatabaseManagerProvider.get());
  }

  public static AsyncCachedRequestsSender_Factory create(
      Provider<AdvancedAchievements> advancedAchievementsProvider,
      Provider<Logger> loggerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AbstractDatabaseManager> sqlDatabaseManagerProvider) {
    return new AsyncCachedRequestsSender_Factory(
        advancedAchievementsProvider,
        loggerProvider,
        cacheManagerProvider,
        sqlDatabaseManagerProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold all four values.
   */
  public static AsyncCachedRequestsSender newAsyncCachedRequestsSender(
      AdvancedAchievements advancedAchievements,
      Logger logger,
      CacheManager cacheManager,
      AbstractDatabaseManager sqlDatabaseManager) {
    return new AsyncCachedRequestsSender(
        advancedAchievements, logger, cacheManager, sqlDatabaseManager);
  }
}
